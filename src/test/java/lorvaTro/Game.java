package lorvaTro;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.host.Host;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Starts the mod once in the stand-in host, as the game does, with a config file of the test's own,
 * and crafts at the host's table.
 */
public class Game {
	public final File configFile;
	public InventoryCrafting grid;

	public Game(boolean client, EntityPlayer player, String config) throws Exception {
		File folder = Files.createTempDirectory("config").toFile();
		configFile = new File(folder, "LorvaTro.cfg");
		if (config != null)
			Files.write(configFile.toPath(), config.getBytes(StandardCharsets.UTF_8));
		Host.load(LorvaTro.class, folder, client, player);
	}

	public String config() throws Exception {
		return new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
	}

	/** The grid's slots row by row, null for an empty one; the result, or null when nothing is made. */
	public ItemStack craft(EntityPlayer player, ItemStack... slots) {
		grid = new InventoryCrafting();
		for (int i = 0; i < slots.length; i++)
			grid.func_70299_a(i, slots[i]);
		return Host.craft(player, grid);
	}

	public static ItemStack stack(Item item, int size, int damage) {
		return new ItemStack(item, size, damage);
	}
}
