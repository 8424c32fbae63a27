package mt.sharjeelbutt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Close button handler: counts one showing, then closes the dialog without opening anything.
 */
public class dialog2 implements View.OnClickListener {
      final Dialog dialog;
      final Context context;

      dialog2(Context Context,Dialog Dialog) {

         context = Context;
         dialog = Dialog;
      }

      @Override
      public void onClick(View p1)
      {
         dialogByMT.chetchik(context);
         dialog.dismiss();
      }
   }
