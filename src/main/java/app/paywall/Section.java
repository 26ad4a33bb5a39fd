/*
 * Three selectable sections, reported to callbacks by SectionSelectLambda and passed to
 * MainActivity.drawBottomBar.
 */
package app.paywall;

public enum Section
{
    PROJECTS,
    CAMERA,
    SETTINGS;
}
