/*
 * Stand-in for the game itself, not the game: a console that starts the mod on the client side, as
 * the game does, and plays the game's part with one command a line (see the README):
 *   java -cp target/classes net.minecraft.host.Console <player name> <config folder>
 * It plays the crafting table, the furnace, the anvil and the creative tab through Host.
 */
package net.minecraft.host;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Console {
    private static EntityPlayer player;
    private static final Pattern ITEM = Pattern.compile("(\\w+?)(?:@(\\d+))?(?:x(\\d+))?");

    public static void main(String[] args) throws Exception {
        player = new EntityPlayer(args.length > 0 ? args[0] : "Player");
        Host.load(Class.forName("lorvaTro.LorvaTro"), new File(args.length > 1 ? args[1] : "config"), true, player);
        System.out.println("Loaded. Commands: give ITEM[@damage][xcount], craft S1 .. S9, smelt #N, name #N TEXT, inv, tab, player NAME");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                run(line.trim());
            } catch (Exception e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static void run(String line) throws Exception {
        String[] words = line.split("\\s+");
        if (words[0].equals("player") && words.length > 1) {
            // another player takes over the inventory, so that a second one can sign or inspect
            EntityPlayer next = new EntityPlayer(line.split("\\s+", 2)[1]);
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
                next.field_71071_by.func_70299_a(i, player.field_71071_by.func_70301_a(i));
            player = next;
            Minecraft.func_71410_x().field_71439_g = player;
        } else if (words[0].equals("give")) {
            ItemStack stack = item(words[1]);
            System.out.println(Host.give(player, stack) ? "given: " + describe(stack) : "the inventory is full");
        } else if (words[0].equals("craft")) {
            craft(words);
        } else if (words[0].equals("smelt")) {
            stackAt(words[1]);
            ItemStack result = Host.smelt(player, Integer.parseInt(words[1].substring(1)));
            System.out.println(result == null ? "nothing to smelt" : "smelted: " + describe(result));
        } else if (words[0].equals("name") && words.length > 2) {
            ItemStack stack = stackAt(words[1]);
            Host.rename(stack, line.split("\\s+", 3)[2]);
            System.out.println("named: " + describe(stack));
        } else if (words[0].equals("inv")) {
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                if (stack != null) {
                    System.out.println("#" + i + " " + describe(stack));
                    for (String tip : Host.tooltip(stack, player))
                        System.out.println("      " + tip);
                }
            }
        } else if (words[0].equals("tab")) {
            for (CreativeTabs tab : CreativeTabs.tabs) {
                System.out.println(Host.tabLabel(tab) + " (" + tab.func_78016_d().func_77653_i(new ItemStack(tab.func_78016_d())) + ")");
                for (ItemStack stack : Host.tabItems(tab))
                    System.out.println("  " + describe(stack));
            }
        } else if (!line.isEmpty()) {
            throw new IllegalArgumentException("unknown command: " + line);
        }
    }

    /** Fills the grid, takes the result as the table does, and hands back what stays in the grid. */
    private static void craft(String[] words) throws Exception {
        InventoryCrafting grid = new InventoryCrafting();
        try {
            if (words.length != 10)
                throw new IllegalArgumentException("craft takes 9 slots: - (empty), #N or ITEM");
            for (int i = 0; i < 9; i++) {
                String word = words[i + 1];
                if (word.startsWith("#")) {
                    grid.func_70299_a(i, stackAt(word));
                    player.field_71071_by.func_70299_a(Integer.parseInt(word.substring(1)), null);
                } else if (!word.equals("-")) {
                    grid.func_70299_a(i, item(word));
                }
            }
            ItemStack result = Host.craft(player, grid);
            System.out.println(result == null ? "nothing to craft" : "crafted: " + describe(result));
        } finally {
            for (int i = 0; i < 9; i++)
                if (grid.func_70301_a(i) != null)
                    Host.give(player, grid.func_70301_a(i));
        }
    }

    private static ItemStack stackAt(String word) {
        ItemStack stack = word.startsWith("#") ? player.field_71071_by.func_70301_a(Integer.parseInt(word.substring(1))) : null;
        if (stack == null)
            throw new IllegalArgumentException("no stack at " + word);
        return stack;
    }

    /** A registered item's name, or a vanilla one by its field name, with optional @damage and xcount. */
    private static ItemStack item(String word) throws Exception {
        Matcher m = ITEM.matcher(word);
        Item item = m.matches() ? GameRegistry.items.get(m.group(1)) : null;
        for (Class<?> vanilla : new Class<?>[] { Items.class, Blocks.class })
            if (item == null && m.matches())
                try {
                    item = (Item) vanilla.getField(m.group(1)).get(null);
                } catch (NoSuchFieldException e) {
                    // not in this class
                }
        if (item == null)
            throw new IllegalArgumentException("unknown item: " + word);
        return new ItemStack(item, m.group(3) == null ? 1 : Integer.parseInt(m.group(3)), m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
    }

    /** The name given at the anvil, or the item's own; damage, size and tag. */
    private static String describe(ItemStack stack) {
        String name = stack.func_77978_p() == null ? "" : stack.func_77978_p().func_74775_l("display").func_74779_i("Name");
        return (name.isEmpty() ? stack.func_77973_b().func_77653_i(stack) : name) + " @" + stack.func_77960_j() + " x" + stack.field_77994_a
                + (stack.func_77978_p() == null ? "" : " " + stack.func_77978_p());
    }
}
