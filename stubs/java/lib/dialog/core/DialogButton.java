// Stand-in for the renamed material-dialogs' DialogAction: which button of a BasicDialog.
package lib.dialog.core;

public enum DialogButton {
    POSITIVE, NEGATIVE
}
