/*
 * Mutable holder for one startInstall run, passed between its promise stages.
 */
package com.tordabex.install;

import com.tordabex.home.models.AppModel;

class InstallState {
    boolean installed;
    int spaceIndex;
    AppModel info;
}
