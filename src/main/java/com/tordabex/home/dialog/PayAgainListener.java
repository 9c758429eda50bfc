package com.tordabex.home.dialog;

public interface PayAgainListener {
    void onClickContinue();
}
