/*
 * Inflates dialog_pair with no parent and keeps its root LinearLayout, the code field and the pair
 * and cancel buttons. Each view is looked up once by id when the binding is built.
 */
package ui;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidtv.smart.tv.remote.control.R;

/**
 * Holds the pairing dialog's views from dialog_pair: the code field and its two buttons.
 */
public final class DialogPairBinding {
   public final LinearLayout root;
   public final Button btnPair;
   public final EditText etPair;
   public final Button btnCancel;

   private DialogPairBinding(LinearLayout root) {
      this.root = root;
      this.btnPair = root.findViewById(R.id.btnPair);
      this.etPair = root.findViewById(R.id.etPair);
      this.btnCancel = root.findViewById(R.id.btnCancel);
   }

   public static DialogPairBinding inflate(LayoutInflater inflater) {
      // The layout's root must be a LinearLayout or the cast throws. With a null parent, the
      // root's own layout attributes are not turned into layout params.
      return new DialogPairBinding((LinearLayout) inflater.inflate(R.layout.dialog_pair, null, false));
   }
}
