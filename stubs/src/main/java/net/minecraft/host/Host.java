/*
 * Stand-in for the game itself (Minecraft 1.7.10 with Forge Mod Loader), not the game: what the
 * game does with a mod. It loads the mod as FML does, and plays the crafting table, the furnace,
 * the anvil and the creative tab.
 */
package net.minecraft.host;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Host {
    public static final World world = new World();

    /**
     * Creates the @Mod class, fills its instance and proxy fields, loads its language file, calls its
     * event handlers with <configFolder>/<modid>.cfg, and on the client registers every item's
     * icons and makes player the local player.
     */
    public static void load(Class<?> modClass, File configFolder, boolean client, EntityPlayer player) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(mod, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(mod, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        InputStream lang = Host.class.getClassLoader().getResourceAsStream("assets/" + modid.toLowerCase() + "/lang/en_US.lang");
        if (lang != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
            for (String line = reader.readLine(); line != null; line = reader.readLine())
                if (line.contains("=") && !line.startsWith("#"))
                    LanguageRegistry.instance().addStringLocalization(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            reader.close();
        }
        fire(mod, new FMLPreInitializationEvent(new File(configFolder, modid + ".cfg")));
        fire(mod, new FMLInitializationEvent());
        if (client) {
            for (Item item : GameRegistry.items.values())
                item.func_94581_a(Host::icon);
            Minecraft.func_71410_x().field_71439_g = player;
        }
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }

    /** The texture "domain:name" at assets/<domain>/textures/items/<name>.png on the classpath. */
    private static IIcon icon(final String name) {
        String[] parts = name.split(":", 2);
        String path = "assets/" + parts[0] + "/textures/items/" + parts[1] + ".png";
        if (Host.class.getClassLoader().getResource(path) == null)
            throw new IllegalStateException("missing texture " + path);
        return new IIcon() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    /**
     * The crafting table, when the player takes the result: the first recipe that matches, the
     * crafted event, the item's creation, then one item taken from each slot. The result goes to
     * the player; null when nothing matches.
     */
    public static ItemStack craft(EntityPlayer player, InventoryCrafting grid) {
        for (IRecipe recipe : GameRegistry.recipes) {
            if (recipe.func_77569_a(grid, world)) {
                ItemStack result = recipe.func_77572_b(grid);
                FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, result, grid));
                result.func_77973_b().func_77622_d(result, world, player);
                for (int i = 0; i < grid.func_70302_i_(); i++)
                    take(grid, i);
                give(player, result);
                return result;
            }
        }
        return null;
    }

    /** The furnace: smelts one item of the stack in the player's slot; the result goes to the player. */
    public static ItemStack smelt(EntityPlayer player, int slot) {
        ItemStack stack = player.field_71071_by.func_70301_a(slot);
        ItemStack result = stack == null ? null : FurnaceRecipes.func_77602_a().results.get(FurnaceRecipes.key(stack));
        if (result == null)
            return null;
        take(player.field_71071_by, slot);
        result = result.func_77946_l();
        give(player, result);
        return result;
    }

    /** The anvil: names a stack. */
    public static void rename(ItemStack stack, String name) {
        if (stack.func_77978_p() == null)
            stack.func_77982_d(new NBTTagCompound());
        NBTTagCompound display = stack.func_77978_p().func_74775_l("display");
        display.func_74778_a("Name", name);
        stack.func_77978_p().func_74782_a("display", display);
    }

    public static String tabLabel(CreativeTabs tab) {
        return StatCollector.func_74838_a("itemGroup." + tab.label);
    }

    /** The sub-items of every registered item on the tab. */
    public static List<ItemStack> tabItems(CreativeTabs tab) {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (Item item : GameRegistry.items.values())
            if (item.tab == tab)
                item.func_150895_a(item, tab, list);
        return list;
    }

    public static List<String> tooltip(ItemStack stack, EntityPlayer player) {
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, player, lines, false);
        return lines;
    }

    /** Puts the stack into the player's first empty slot; false when there is none. */
    public static boolean give(EntityPlayer player, ItemStack stack) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            if (player.field_71071_by.func_70301_a(i) == null) {
                player.field_71071_by.func_70299_a(i, stack);
                return true;
            }
        }
        return false;
    }

    private static void take(IInventory inventory, int slot) {
        ItemStack stack = inventory.func_70301_a(slot);
        if (stack != null && --stack.field_77994_a <= 0)
            inventory.func_70299_a(slot, null);
    }
}
