/*
 * Lets list items report whether they are selected and loading.
 */
package com.tordabex.home.models;

public interface LoadableItem {

    boolean isSelected();

    boolean isLoading();

}
