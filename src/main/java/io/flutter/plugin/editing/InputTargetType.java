package io.flutter.plugin.editing;

/** What text input goes to. */
public enum InputTargetType {
    /**
     * TextInputPlugin starts at NO_TARGET. clearClient returns to it unless the target is a
     * virtual display platform view.
     */
    NO_TARGET,
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
