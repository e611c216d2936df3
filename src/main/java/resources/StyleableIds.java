/*
 * Declares thirty int arrays of resource attribute ids, filled once by the static initializer when
 * the class is first initialized. Each array is listed in ascending numeric order, and the same id
 * may appear in several arrays. The class holds data only and has no methods.
 */
package resources;

public final class StyleableIds {
	/**
	 * Every field is final, but that fixes only the array reference, so a write to an element is
	 * seen by every reader of that array for the rest of the process.
	 */
	public static final int[] themeAttrsA;
	public static final int[] viewAttrsB;
	public static final int[] viewAttrsC;
	public static final int[] viewAttrsD;
	public static final int[] viewAttrsE;
	public static final int[] viewAttrsF;
	public static final int[] viewAttrsG;
	public static final int[] viewAttrsH;
	public static final int[] viewAttrsI;
	public static final int[] viewAttrsJ;
	public static final int[] viewAttrsK;
	public static final int[] viewAttrsL;
	public static final int[] viewAttrsM;
	public static final int[] viewAttrsN;
	public static final int[] viewAttrsO;
	public static final int[] viewAttrsP;
	public static final int[] viewAttrsQ;
	public static final int[] viewAttrsR;
	public static final int[] viewAttrsS;
	public static final int[] viewAttrsT;
	public static final int[] viewAttrsU;
	public static final int[] viewAttrsV;
	public static final int[] viewAttrsW;
	public static final int[] viewAttrsX;
	public static final int[] viewAttrsY;
	public static final int[] viewAttrsZ;
	public static final int[] themeAttrsUpper;
	public static final int[] extraAttrsB;
	public static final int[] layoutAttrs;
	public static final int[] extraAttrsD;

	static {
		// Every array here is sorted ascending; adding a value in order means inserting it at its
		// sorted place, which moves the index of each later element.
		themeAttrsA = new int[]{2130969307, 2130969308, 2130969309};
		// Twenty-two ids: three eight-digit ones first, then nineteen ten-digit ones.
		viewAttrsB = new int[]{16843039, 16843040, 16843840, 2130968708, 2130968725, 2130968726, 2130968727,
				2130968728, 2130968729, 2130968731, 2130968732, 2130968733, 2130969138, 2130969359, 2130969360,
				2130969361, 2130969500, 2130969502, 2130969503, 2130969506, 2130969635, 2130969638};
		// Forty-two ids, seven eight-digit ones followed by thirty-five ten-digit ones.
		viewAttrsC = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968799,
				2130968800, 2130968804, 2130968805, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812,
				2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968822, 2130968823, 2130968824,
				2130968826, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848,
				2130969048, 2130969150, 2130969165, 2130969170, 2130969597, 2130969635, 2130969638, 2130969669,
				2130969849, 2130969864};
		viewAttrsD = new int[]{2130968798, 2130968818, 2130968819, 2130968820, 2130969623, 2130969688, 2130969690};
		viewAttrsE = new int[]{2130968838, 2130968841};
		viewAttrsF = new int[]{2130968839, 2130969390, 2130969624};
		viewAttrsG = new int[]{2130968723, 2130968724};
		// A one-element array holding the first id of viewAttrsG; the two are separate arrays, so
		// writing to one leaves the other unchanged.
		viewAttrsH = new int[]{2130968723};
		viewAttrsI = new int[]{2130969219, 2130969315};
		viewAttrsJ = new int[]{16843017, 16843264, 2130969133};
		viewAttrsK = new int[]{16843296, 2130969685, 2130969686};
		viewAttrsL = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968708, 2130968709,
				2130968936, 2130969030, 2130969164, 2130969166, 2130969167, 2130969168, 2130969171, 2130969172,
				2130969597, 2130969635, 2130969638, 2130969731, 2130969732};
		viewAttrsM = new int[]{2130968797, 2130969623, 2130969690};
		viewAttrsN = new int[]{16843277, 2130968962, 2130968963, 2130968964, 2130968965, 2130969485, 2130969579,
				2130969976, 2130969977, 2130969978};
		viewAttrsO = new int[]{16843191, 16843192, 16843193, 16843194, 2130969200, 2130969212, 2130969213,
				2130969220, 2130969221, 2130969225};
		viewAttrsP = new int[]{2130968770, 2130968790, 2130969943};
		// viewAttrsP without its middle id.
		viewAttrsQ = new int[]{2130968770, 2130969943};
		// This pair also appears, adjacent and in the same order, in viewAttrsB, viewAttrsC,
		// viewAttrsL, viewAttrsY and layoutAttrs.
		viewAttrsR = new int[]{2130969635, 2130969638};
		viewAttrsS = new int[]{16843958, 16844159, 2130969314};
		// Differs from viewAttrsS only in its first id; the last two ids are the same in both
		// arrays.
		viewAttrsT = new int[]{16842804, 16844159, 2130969314};
		viewAttrsU = new int[]{2130969337, 2130969339, 2130969478, 2130969741, 2130969891};
		viewAttrsV = new int[]{2130969390};
		viewAttrsW = new int[]{2130968730};
		// Ten ids from one consecutive run with a single gap; the missing id, 2130968936, appears
		// in viewAttrsL instead.
		viewAttrsX = new int[]{2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968937, 2130968938,
				2130968939, 2130968940, 2130968941};
		viewAttrsY = new int[]{2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925,
				2130969635, 2130969638, 2130969731, 2130969732};
		viewAttrsZ = new int[]{16843039, 2130968612, 2130968679, 2130968705, 2130968708, 2130968709, 2130969030,
				2130969400};
		themeAttrsUpper = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130969121, 2130969130, 2130969803, 2130969859};
		extraAttrsB = new int[]{2130969854};
		// The longest array, with sixty-seven entries: seven eight-digit ids, then sixty ten-digit
		// ids in mostly consecutive runs.
		layoutAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968745,
				2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
				2130968754, 2130968755, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947,
				2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969051, 2130969052,
				2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969060, 2130969145, 2130969146,
				2130969147, 2130969148, 2130969155, 2130969156, 2130969157, 2130969158, 2130969510, 2130969511,
				2130969512, 2130969513, 2130969514, 2130969528, 2130969529, 2130969530, 2130969551, 2130969552,
				2130969553, 2130969635, 2130969638, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717,
				2130969745, 2130969746, 2130969747};
		extraAttrsD = new int[]{16842804, 2130969046, 2130969047};
	}
}
