// Stand-in for WorkManager's settable future (obfuscated p2.a_2): c holds its state, a b_2 once cancelled.
package p2

class a_2 {
    /** The cancelled state marker. */
    class b_2

    @Volatile
    var c: Any? = null
}
