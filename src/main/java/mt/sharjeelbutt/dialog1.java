package mt.sharjeelbutt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Link button handler: counts one showing, opens the web page, then closes the dialog it was
 * given.
 */
public class dialog1 implements View.OnClickListener {
      final Dialog dialog;
      final Context context;

      dialog1(Context Context,Dialog Dialog) {

         context = Context;
         dialog = Dialog;
      }

      @Override
      public void onClick(View p1)
      {
         dialogByMT.chetchik(context);

         Intent open=new Intent("android.intent.action.VIEW",Uri.parse("https://modder-blog.example/?m=1")); context.startActivity(open);

         dialog.dismiss();
      }
   }
