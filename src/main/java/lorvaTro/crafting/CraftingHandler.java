package lorvaTro.crafting;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.ArrayList;
import java.util.Collections;

import lorvaTro.common.MyItems;
import lorvaTro.items.ItemCoinDie;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * Runs after every craft to keep tools, glasses and inspected items that the crafting grid would
 * otherwise consume.
 */
public class CraftingHandler {
	@SubscribeEvent
	//used to accomplish many nearly identical things as crafting recipes
	public void onCrafting(PlayerEvent.ItemCraftedEvent event) {
		boolean hasMark = false;
		boolean inspection = false;
		ItemStack ingredient;
		if (event.crafting != null) {
			//for each crafting ingredient...
			for (int i = 0; i < event.craftMatrix.func_70302_i_(); i++) {
				if (event.craftMatrix.func_70301_a(i) != null) {
					ingredient = event.craftMatrix.func_70301_a(i);
					if (ingredient.func_77973_b() != null) {
						
						if (ingredient.func_77973_b() == MyItems.inspectorsGlass) {//if we used an inspector's glass
							// The grid takes one item from each slot after this event, so adding
							// one keeps the stack size the same.
							ingredient.field_77994_a++;//it is not consumed in crafting
							inspection = true;
						} else if (ingredient.func_77973_b() == MyItems.advancedGlass) {//if its an advanced glass, that too
							ingredient.field_77994_a++;
						} else if (ingredient.func_77973_b() == MyItems.lorvaTro && event.crafting.func_77973_b() != MyItems.coinDie) {//if its a marker and the output is not a coin die
							hasMark = true;
							//damage the marker
							ItemStack replacement = new ItemStack(MyItems.lorvaTro, 2, ingredient.func_77960_j() + 1);
							// At full damage the size drops to 1, so the decrement uses the marker
							// up.
							if (replacement.func_77960_j() >= replacement.func_77958_k())
								replacement.field_77994_a--;
							event.craftMatrix.func_70299_a(i, replacement);
						} else if (ingredient.func_77973_b() == MyItems.mintersMallet) {//if its a mallet
							//damage the mallet
							ItemStack replacement = new ItemStack(MyItems.mintersMallet, 2, ingredient.func_77960_j() + 1);
							if (replacement.func_77960_j() >= replacement.func_77958_k())
								replacement.field_77994_a--;
							event.craftMatrix.func_70299_a(i, replacement);
						} else if (ingredient.func_77973_b() == MyItems.coinDie) { //if its a die
							// Copying a die passes its tags to the new die; any other craft wears
							// it down.
							if (event.crafting.func_77973_b() != MyItems.coinDie) { //if crafting anything but another die, it gets damaged
								((ItemCoinDie)ingredient.func_77973_b()).useInCrafting(ingredient);
							} else { //if we're crafting another die, it gets copied
								((ItemCoinDie)ingredient.func_77973_b()).copyNBT(event.crafting, ingredient);
							}
						} else if (event.crafting.func_77973_b() == MyItems.inspectionReport && ingredient.func_77973_b() != MyItems.inspectorsGlass && ingredient.func_77973_b() != MyItems.advancedGlass && ingredient.func_77973_b() != Items.field_151121_aF) {
							//the inspected object is not consumed when making a report
							ingredient.field_77994_a++;
						}
					}
				}
			}

			//if we're crafting a die and the material has flint, add the player name to it
			if (event.crafting.func_77973_b() == MyItems.coinDie && hasItem(event.craftMatrix, new ItemStack(Items.field_151145_ak))) {
				addPlayer(event.crafting, event.player);
			}
			
			//if there was a marker in the input and we have a signature
			if (event.crafting.func_77973_b() != MyItems.coinDie && hasMark && event.player != null && !event.player.getDisplayName().equals("")) {
				//add the player to the output
				addPlayer(event.crafting, event.player);

				//look through the players inventory
				InventoryPlayer inventory = event.player.field_71071_by;
				// Signs every item in the inventory that MarkingRecipes flagged earlier and clears
				// the flag.
				for (int i = 0; i < inventory.func_70302_i_(); i++) { //for each stack in the inventory
					ItemStack inv = inventory.func_70301_a(i);
					if (inv != null && inv.func_77978_p() != null && inv.func_77978_p().func_74764_b("LorvaTro") && inv.func_77978_p().func_74775_l("LorvaTro").func_74764_b("needsSignature")) { //if this item needs a signature
						inv.func_77978_p().func_74775_l("LorvaTro").func_82580_o("needsSignature"); //remove the flag
						addPlayer(inv, event.player); //add our name
					}
				}
			}
			
			//if there was a glass in the input, add the inspectors name to the output
			if (inspection && event.player != null && !event.player.getDisplayName().equals("")) {
				inspectProcess(event.crafting, event.player);

				//look through the players inventory
				InventoryPlayer inventory = event.player.field_71071_by;
				// Completes single reports in the inventory that have no inspector name yet.
				for (int i = 0; i < inventory.func_70302_i_(); i++) { //for each stack in the inventory
					ItemStack inv = inventory.func_70301_a(i);
					if (inv != null && inv.func_77978_p() != null && inv.func_77978_p().func_74764_b("LorvaTro") && inv.func_77978_p().func_74775_l("LorvaTro").func_74764_b("SingleReport") && !inv.func_77978_p().func_74775_l("LorvaTro").func_74764_b("SingleName")) { //if this report has no inspector name yet
						inspectProcess(inv, event.player); //add our name
					}
				}
			}
			
			if (event.crafting.func_77973_b() == MyItems.inspectionReport) {
				getModTag(event.crafting).func_82580_o("ObscureReport"); //attempt to remove the obscure report tag
				
				//look through the players inventory
				InventoryPlayer inventory = event.player.field_71071_by;
				for (int i = 0; i < inventory.func_70302_i_(); i++) { //for each stack in the inventory
					ItemStack inv = inventory.func_70301_a(i);
					if (inv != null && inv.func_77978_p() != null && inv.func_77978_p().func_74764_b("LorvaTro") && inv.func_77978_p().func_74775_l("LorvaTro").func_74764_b("ObscureReport")) { //if this item is flagged as obscured
						getModTag(inv).func_82580_o("ObscureReport"); //remove the flag
					}
				}
			}
		}
	}
	
	//helper method to complete inspection process
	private void inspectProcess(ItemStack item, EntityPlayer player) {
		// Writes the inspector's name, sets SingleReport true only if that name is in the item's
		// player list, then drops the list.
		String name = player.getDisplayName();
		boolean valid = false;
		getModTag(item).func_74778_a("SingleName", name);
		NBTTagList playerList = getPlayerListTag(item);
		for (int i = 0; i < playerList.func_74745_c() && !valid; i++) {
			if (playerList.func_150307_f(i).equals(name))
				valid = true;
		}
		if (valid) {
			getModTag(item).func_74757_a("SingleReport", true);
		}
		getModTag(item).func_82580_o("Players");
	}
	
	
	
	
	//helper method to check the inputs for a certain item
	private boolean hasItem(IInventory craftMatrix, ItemStack testItem) {
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) { //for all items
			if (craftMatrix.func_70301_a(i) != null) {
				ItemStack item = craftMatrix.func_70301_a(i);
				// A test damage of Short.MAX_VALUE matches any damage.
				if (item.func_77973_b() == testItem.func_77973_b() && (item.func_77960_j() == testItem.func_77960_j() || testItem.func_77960_j() == Short.MAX_VALUE)) { //if they match
					return true; //they are present
				}
			}
		}
		return false;
	}
	
	//helper method to determine if an object is a valid object that can be marked
	public static boolean isMarkingValid(ItemStack testItem) {
		// Markers and dies are never valid; coins always are, other items follow func_77616_k.
		return (testItem.func_77973_b() != MyItems.lorvaTro && testItem.func_77973_b() != MyItems.coinDie &&
				(testItem.func_77973_b().func_77616_k(testItem) || testItem.func_77973_b() == MyItems.coin));
	}

	
	
	
	
	//helper method to return the tag used by this mod
	public static NBTTagCompound getModTag(ItemStack stack) {
		NBTTagCompound tag;

		// Creates the stack tag and the LorvaTro compound when they are missing, so this never
		// returns null.
		tag = stack.func_77978_p(); //get the tag compound
		if (tag == null) {
			tag = new NBTTagCompound();
			stack.func_77982_d(tag);
		}
		if (!tag.func_74764_b("LorvaTro")) //if the mod tag does not exist
			tag.func_74782_a("LorvaTro", new NBTTagCompound());

		return tag.func_74775_l("LorvaTro");
	}

	//helper method to return the tag used to store player names
	public static NBTTagList getPlayerListTag(ItemStack stack) {
		NBTTagCompound tag;

		tag = getModTag(stack); //get the tag compound
		if (!tag.func_74764_b("Players")) //if the name list does not exist
			tag.func_74782_a("Players", new NBTTagList());

		return (NBTTagList) tag.func_74781_a("Players");
	}

	//method to add a player name to a name list
	public static void addPlayer(ItemStack stack, EntityPlayer player) {
		String name;
		NBTTagList tag;
		ArrayList<String> nameList;

		// Blank names are ignored; the list ends up without duplicates and in sorted order.
		if (player != null && !player.getDisplayName().equals("")) { //if we can name the player
			tag = getPlayerListTag(stack); //get the tag compound
			nameList = new ArrayList<String>();

			for (int i = 0; i < tag.func_74745_c(); i++)
				nameList.add(tag.func_150307_f(i));

			name = player.getDisplayName();
			if (!nameList.contains(name)) //if the list does not contain this name
				nameList.add(name); //add the name

			//now we apply our changes
			Collections.sort(nameList); //alphabetize list
			// Rebuilds the tag list in place so references to it from getPlayerListTag stay valid.
			while (tag.func_74745_c() > 0) //while there are tags
				tag.func_74744_a(0); //remove them
			for (String thisName : nameList) //for all names in list
				tag.func_74742_a(new NBTTagString(thisName)); //add a new tag
		}
	}

	//helper to determine if its a VALID thing to put a marking on
	public static boolean canBeMarked(ItemStack item) {
		// An item that already has a Players list cannot be marked again.
		return (item.func_77973_b() != MyItems.lorvaTro && item.func_77973_b().func_77616_k(item) &&
				(item.func_77978_p() == null || !item.func_77978_p().func_74764_b("LorvaTro") || !item.func_77978_p().func_74775_l("LorvaTro").func_74764_b("Players")));
	}
}
