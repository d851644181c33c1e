/*
 * Registers a crafting handler on the FML event bus; getSide defaults to SERVER unless a subclass
 * overrides it.
 */
package lorvaTro.proxies;

import cpw.mods.fml.common.FMLCommonHandler;

import lorvaTro.crafting.CraftingHandler;

public class CommonProxy {
    /**
     * Side codes returned by getSide.
     */
    public static final int CLIENT = 1;
    public static final int SERVER = 2;
    
    public void registerEvents() {
    	FMLCommonHandler.instance().bus().register(new CraftingHandler());
    }
    
    public int getSide() {
    	return SERVER;
    }
}
