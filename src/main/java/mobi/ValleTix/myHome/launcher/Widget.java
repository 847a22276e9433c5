package mobi.ValleTix.myHome.launcher;

/**
 * Represents a widget.
 */
class Widget extends ItemInfo {

    /**
     * Indicates the layout defined in {@link R} for the widget.
     */
    int layoutResource;

    /**
     * Creates a new search widget.
     *
     * @return A new <code>Widget</code> object.
     */
    static Widget makeSearch() {
        // Item type 1001 marks this as a widget entry. It is 4 cells wide and one row high, drawn
        // from widget_search.
        Widget widget = new Widget();
        widget.itemType = 1001;

        widget.spanX = 4;
        widget.spanY = 1;
        widget.layoutResource = R.layout.widget_search;

        return widget;
    }
}
