/*
 * Entry point that Forge loads: during pre-initialization it reads the configuration and creates
 * the items, and during initialization it registers the proxy's events, all recipes and the
 * creative tab's display name.
 */
package lorvaTro;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.LanguageRegistry;

import lorvaTro.common.Config;
import lorvaTro.common.MyItems;
import lorvaTro.common.Version;
import lorvaTro.proxies.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

@Mod(modid=Version.MOD_ID,name=Version.MOD_NAME,version=Version.VERSION)
public class LorvaTro {
	
	@Mod.Instance(Version.MOD_ID)
	public static LorvaTro instance;
	
	@SidedProxy(clientSide="lorvaTro.proxies.ClientProxy", serverSide="lorvaTro.proxies.CommonProxy")
	public static CommonProxy proxy;
    
	/**
	 * The tab icon is read lazily from MyItems.lorvaTro, which stays null until preInit has
	 * run MyItems.initItems.
	 */
	public static CreativeTabs creativeTab = new CreativeTabs("LorvaTro") {
	        @Override
	        public Item func_78016_d() {
	                return MyItems.lorvaTro;
	        }
	};
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// Config.load must come first, because initItems reads the nugget switches it fills.
		Config.load(event);
		
		MyItems.initItems();
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event){
		proxy.registerEvents();
		// Runs after every mod's pre-initialization, so ingots and nuggets that other mods put in
		// the ore dictionary can be found here.
		MyItems.initRecipes();
		
		LanguageRegistry.instance().addStringLocalization("itemGroup.LorvaTro", "Maker's Mark");
	}
	
}
