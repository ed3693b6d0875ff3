/*
 * PermissionBuilder subtype whose applyDefaults only calls the inherited launch.
 */
package com.norlavel.sign;

public class OptionsBuilder extends PermissionBuilder<OptionsBuilder> {

    public void applyDefaults() {
        launch();
    }
}
