/* Stand-in for the game's API (Minecraft 1.7.10), not the game: a creative inventory tab. */
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    /** Every tab made, in order. */
    public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
    /** Translated as itemGroup.<label>. */
    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
        tabs.add(this);
    }

    /** The item drawn on the tab. */
    public abstract Item func_78016_d();
}
