// Stand-in for material-dialogs 0.9.x's com.afollestad.materialdialogs.DialogAction: which button of a MaterialDialog.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEGATIVE
}
