/*
 * Creates and registers the mod's items and wires them up from the switches in Config. initItems
 * runs in pre-initialization: it builds the items, registers them by name and adds the enabled
 * nugget variants to the ore dictionary. initRecipes runs later, after Config.load and initItems,
 * and adds smelting and crafting recipes. Coin metadata packs metal and coin kind together: metal
 * i owns i*(coinTypes+1) up to (i+1)*(coinTypes+1)-1, and the mallet recipes make the first value
 * of that range. Nugget metadata is the metal index itself.
 */
package lorvaTro.common;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import lorvaTro.crafting.CoiningRecipes;
import lorvaTro.crafting.DieChangeRecipes;
import lorvaTro.crafting.DieSignRecipes;
import lorvaTro.crafting.InspectionRecipes;
import lorvaTro.crafting.MarkingRecipes;
import lorvaTro.items.GenericItem;
import lorvaTro.items.ItemCoin;
import lorvaTro.items.ItemCoinDie;
import lorvaTro.items.ItemInspectionReport;
import lorvaTro.items.ItemNugget;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class MyItems {

	/**
	 * All null until initItems runs; the recipes and the creative tab icon depend on them.
	 */
	public static Item mintersMallet,
		inspectorsGlass,
		advancedGlass,
		lorvaTro,
		coinDie,
		coin,
		nugget,
		inspectionReport;
		
	public static void initItems(){
		mintersMallet = new GenericItem("Mallet", 256).func_77655_b("mintersMallet");
		inspectorsGlass = new GenericItem("Glass_0", 0).func_77655_b("inspectorsGlass");
		advancedGlass = new GenericItem("Glass_1", 0).func_77655_b("advancedGlass");
		
		lorvaTro = new GenericItem("Mark_0", 4).func_77655_b("lorvaTro");
		coinDie = new ItemCoinDie().func_77655_b("coinDie");
		coin = new ItemCoin().func_77655_b("coin");
		nugget = new ItemNugget().func_77655_b("nugget");
		
		inspectionReport = new ItemInspectionReport().func_77655_b("inspectionReport");
		
		GameRegistry.registerItem(mintersMallet, "mintersMallet");
		GameRegistry.registerItem(inspectorsGlass, "inspectorsGlass");
		GameRegistry.registerItem(advancedGlass, "advancedGlass");
		
		GameRegistry.registerItem(lorvaTro, "lorvaTro");
		GameRegistry.registerItem(coinDie, "coinDie");
		GameRegistry.registerItem(coin, "coin");
		GameRegistry.registerItem(nugget, "nugget");
		
		GameRegistry.registerItem(inspectionReport, "inspectionReport");
		
		// Only enabled nuggets get an ore name; for example tin enabled registers meta 11 as
		// "nuggetTin". Gold never does, because its flag is forced false.
		for (int i = 0; i < Config.metals.allowedNuggets.length; i++){
			if (Config.metals.allowedNuggets[i]){
				OreDictionary.registerOre("nugget"+Utilities.capitalize(Config.metals.names[i]), new ItemStack(MyItems.nugget, 1, i));
			}
		}
	}
	
	public static void initRecipes(){
		if (Config.settings.canMeltCoin){
			// Gold coins always smelt into Items.field_151074_bl, whatever allowedMetals says;
			// with coinTypes 10 this covers metadata 55 through 65.
			for(int q = Config.metals.gold * (Config.settings.coinTypes+1); q < (Config.metals.gold+1) * (Config.settings.coinTypes+1); q++){
			       FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(coin, 1, q), new ItemStack(Items.field_151074_bl), 0.0F);
			}
			for(int i = 0; i < Config.metals.allowedNuggets.length; i++){
				// Gold also reaches this loop when allowed, and it always takes the else branch,
				// because its nugget flag is false.
				if (i < Config.metals.allowedMetals.length && Config.metals.allowedMetals[i]){
					if (Config.metals.allowedNuggets[i]){
						// The metal has its own nugget, so every coin of that metal smelts into
						// nugget metadata i.
						for(int q = i * (Config.settings.coinTypes+1); q < (i+1) * (Config.settings.coinTypes+1); q++){
						       FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(coin, 1, q), new ItemStack(nugget, 1, i), 0.0F);
						}
					} else {
						for(int q = i * (Config.settings.coinTypes+1); q < (i+1) * (Config.settings.coinTypes+1); q++){
							// Otherwise another mod's nugget is used, tried under "nuggetX" and
							// then "xNugget"; the first entry returned becomes the smelting
							// result.
							List<ItemStack> items = OreDictionary.getOres("nugget"+Utilities.capitalize(Config.metals.names[i]));
							if (items.isEmpty()){
								items = OreDictionary.getOres(Config.metals.names[i].toLowerCase()+"Nugget");
							}
							// If neither ore name has any entry, that metal's coins get no
							// smelting recipe.
							if(!items.isEmpty()) FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(coin, 1, q), items.get(0), 0.0F);
						}
					}
				}
			}
		}

		// The two recipes are mirror images, so the stick-and-block shape works in either
		// diagonal.
		GameRegistry.addRecipe(new ItemStack(mintersMallet),new Object[] {" y ", " xy", "x  ", 'x', new ItemStack(Items.field_151055_y) , 'y', new ItemStack(Blocks.field_150348_b) });
		GameRegistry.addRecipe(new ItemStack(mintersMallet),new Object[] {" y ", "yx ", "  x", 'x', new ItemStack(Items.field_151055_y) , 'y', new ItemStack(Blocks.field_150348_b) });
		
		GameRegistry.addRecipe(new ItemStack(inspectorsGlass),new Object[] {" y", "x ", 'x', new ItemStack(Items.field_151055_y) , 'y', new ItemStack(Blocks.field_150410_aZ) });
		GameRegistry.addRecipe(new ItemStack(inspectorsGlass),new Object[] {"y ", " x", 'x', new ItemStack(Items.field_151055_y) , 'y', new ItemStack(Blocks.field_150410_aZ) });
		
		GameRegistry.addRecipe(new ItemStack(advancedGlass),new Object[] {" y", "x ", 'x', new ItemStack(Items.field_151055_y) , 'y', new ItemStack(Items.field_151045_i) });
		GameRegistry.addRecipe(new ItemStack(advancedGlass),new Object[] {"y ", " x", 'x', new ItemStack(Items.field_151055_y) , 'y', new ItemStack(Items.field_151045_i) });
		
		if (Config.settings.useSteelDies){
			// Either steel ore name is accepted. The mallet is matched with the wildcard value, so
			// a mallet of any metadata works.
			GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(lorvaTro), new Object[] { new ItemStack(mintersMallet,1,OreDictionary.WILDCARD_VALUE), "ingotSteel" } ));
			GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(lorvaTro), new Object[] { new ItemStack(mintersMallet,1,OreDictionary.WILDCARD_VALUE), "steelIngot" } ));
		} else {
			GameRegistry.addShapelessRecipe(new ItemStack(lorvaTro), new Object[] { new ItemStack(mintersMallet,1,OreDictionary.WILDCARD_VALUE), new ItemStack(Items.field_151042_j) });
		}
		
		// These recipe objects are registered as whole recipes, so they are checked alongside the
		// shaped and shapeless ones above.
		GameRegistry.addRecipe(new DieChangeRecipes());
		GameRegistry.addRecipe(new DieSignRecipes());
		
		GameRegistry.addRecipe(new CoiningRecipes());
		GameRegistry.addRecipe(new InspectionRecipes());
		GameRegistry.addRecipe(new MarkingRecipes());
		
		// Turns an inspection report back into Items.field_151121_aF.
		GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151121_aF) , new Object[] { new ItemStack(inspectionReport) });
		
		// Gold uses the vanilla item directly instead of an ore name. With coinTypes 10, one
		// mallet and one Items.field_151043_k give 8 coins at metadata 55.
		if (Config.metals.allowedMetals[Config.metals.gold])
			GameRegistry.addShapelessRecipe( new ItemStack(coin, 8, Config.metals.gold * (Config.settings.coinTypes+1)), new Object[] { new ItemStack(MyItems.mintersMallet,1,OreDictionary.WILDCARD_VALUE), new ItemStack(Items.field_151043_k) });
		for (int i = 0; i < Config.metals.allowedMetals.length; i++){
			if (i != Config.metals.gold && Config.metals.allowedMetals[i]){
				// Other allowed metals accept either ore naming style, "ingotTin" or "tinIngot",
				// and both give 8 coins at the metal's first metadata.
				GameRegistry.addRecipe( new ShapelessOreRecipe( new ItemStack(coin, 8, i * (Config.settings.coinTypes+1)), new Object[] { new ItemStack(MyItems.mintersMallet,1,OreDictionary.WILDCARD_VALUE), "ingot"+Utilities.capitalize(Config.metals.names[i]) } ));
				GameRegistry.addRecipe( new ShapelessOreRecipe( new ItemStack(coin, 8, i * (Config.settings.coinTypes+1)), new Object[] { new ItemStack(MyItems.mintersMallet,1,OreDictionary.WILDCARD_VALUE), Config.metals.names[i].toLowerCase()+"Ingot" } ));
			}
		}

		for(int i = 0; i < Config.metals.allowedNuggets.length; i++){
			if (Config.metals.allowedNuggets[i]){
				// Iron nuggets convert to and from the vanilla Items.field_151042_j directly: nine
				// nuggets in a 3x3 grid make one, and one splits into nine.
				if(i == Config.metals.iron){
					GameRegistry.addRecipe(new ItemStack(Items.field_151042_j),
					new Object[] {
						"XXX","XXX","XXX", 'X', new ItemStack(nugget, 1, i)
					});
					GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(nugget, 9, i), new Object[] { Items.field_151042_j }) );
				} else {
					// Nine nuggets make the first ingot found under either ore name; if none is
					// registered, only the reverse recipes are added.
					List<ItemStack> items = OreDictionary.getOres("ingot"+Utilities.capitalize(Config.metals.names[i]));
					if (items.isEmpty()){
						items = OreDictionary.getOres(Config.metals.names[i].toLowerCase()+"Ingot");
					}
					if(!items.isEmpty())
						GameRegistry.addRecipe(items.get(0), new Object[] { "XXX","XXX","XXX", 'X', new ItemStack(nugget, 1, i) });
					// Splitting an ingot into nine nuggets is added for both ore naming styles.
					GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(nugget, 9, i), new Object[] { "ingot"+Utilities.capitalize(Config.metals.names[i]) }) );
					GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(nugget, 9, i), new Object[] { Config.metals.names[i].toLowerCase()+"Ingot" }) );
				}
			}
		}
	}
	
}
