package mobi.ValleTix.myHome.launcher;

/**
 * Represents an item on the home screen.
 */
class ItemInfo {

    /**
     * The type of the item.
     */
    int itemType;

    /**
     * Width of the item in cells.
     */
    int spanX;

    /**
     * Height of the item in cells.
     */
    int spanY;
}
