/*
 * Exposes one public static array of twelve integer ids for other code to read.
 */
package app.ui;

public final class AttrIds {
    public static final int[] attrIds = {2130903076, 2130903077, 2130903078, 2130903173, 2130903174, 2130903175, 2130903461, 2130903462, 2130903792, 2130903793, 2130903794, 2130903795};
}
