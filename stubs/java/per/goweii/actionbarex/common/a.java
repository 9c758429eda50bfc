// Stand-in for ActionBarEx's OnActionBarChildClickListener (obfuscated a).
package per.goweii.actionbarex.common;

import android.view.View;

public interface a {
    void onClick(View v);
}
