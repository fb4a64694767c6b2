/*
 * Stand-in for the iOSDialog library, which no registry here serves: only the members this app
 * calls, written from those calls.
 */
package com.gdacciaro.iOSDialog;

public interface iOSDialogClickListener {
    void onClick(iOSDialog dialog);
}
