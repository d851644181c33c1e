/*
 * Defines a single coin item whose metadata packs a metal and a style. With S =
 * Config.settings.coinTypes + 1 slots per metal, meta = metal * S + style, where style 0 is the
 * unfinished coin. Icons depend on the style alone, tint colour on the metal alone, and the
 * display name comes from a stored LorvaTro Name tag or else from both. For example, coinTypes = 3
 * gives S = 4, so meta 6 is metal 1, style 2, with icon Coin_2.
 */
package lorvaTro.items;

import java.util.List;

import lorvaTro.LorvaTro;
import lorvaTro.common.Config;
import lorvaTro.common.MyItems;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemCoin extends Item
{
    /**
     * Holds one icon per style including style 0, loaded as Coin_0 through Coin_coinTypes.
     */
    private final IIcon[] itemIcons = new IIcon[Config.settings.coinTypes + 1];
    
    public ItemCoin()
    {
        this.func_77656_e(0);
        this.func_77627_a(true);
        this.setNoRepair();
        this.func_77637_a(LorvaTro.creativeTab);
    }
    
    @Override
    public void func_94581_a(IIconRegister register)
    {           
        for (int i = 0; i < Config.settings.coinTypes + 1; i++)
        {
        
            this.itemIcons[i] = register.func_94245_a("lorvatro:" + "Coin_" + i);
        }
    }
    
    /**
     * Metadata past the last allowed metal's block gets null. Otherwise meta % S picks the style,
     * so with S = 4, meta 9 shows style 1.
     */
    @Override 
    public IIcon func_77617_a(int meta)
    {
        // icon just depends on the style
        if (meta < (Config.settings.coinTypes + 1) * Config.metals.allowedMetals.length)
            return this.itemIcons[meta % (Config.settings.coinTypes + 1)];
        else
            return null;
    }
    
    @Override
    public int func_82790_a(ItemStack itemStack, int renderPass)
    {
        // meta / S selects the metal's colour, so with S = 4, meta 9 uses colors[2]. Metadata
        // beyond the colour table is tinted plain white.
        int i = itemStack.func_77960_j();

        // the color depends on the metal type
        if (i < (Config.settings.coinTypes + 1) * Config.metals.colors.length)
            return Config.metals.colors[i / (Config.settings.coinTypes + 1)];
        else
            return 0xFFFFFF;
    }
    
    // add subitems (all styles per allowed metal)
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List itemList)
    {
        // Walks every packed meta and keeps those whose metal flag is true, so each allowed metal
        // contributes S stacks, including the unfinished style 0.
        for (int i = 0; i < (Config.settings.coinTypes + 1) * Config.metals.allowedMetals.length; i++)
        {
            if (Config.metals.allowedMetals[i / (Config.settings.coinTypes + 1)])
                itemList.add(new ItemStack(MyItems.coin, 1 , i));
        }
    }
    
    @Override
    public String func_77653_i(ItemStack itemStack)
    {
        return this.getName(itemStack);
    }
    
    private String getName(ItemStack itemStack)
    {
        // This default translation of the unlocalized name plus ".name" is kept when the meta
        // falls beyond the names table.
        String s = StatCollector.func_74838_a(this.func_77667_c(itemStack) + ".name");
        int i = itemStack.func_77960_j();
        
        // if this is a named coin, use the supplied name
        if (itemStack.func_77978_p() != null && itemStack.func_77978_p().func_74764_b("LorvaTro") &&
            itemStack.func_77978_p().func_74775_l("LorvaTro").func_74764_b("Name"))
        {
            // A name stored under the LorvaTro compound replaces the metal-based name.
            NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("LorvaTro");
            if (tag.func_74764_b("Name")) 
                s = tag.func_74779_i("Name");
        }
        // if not, name based on the metal and style (style 0 means "unfinished")
        else
        {
            // A style index meta % S of 0 selects the unfinished format and any other style uses
            // the withmetal format. Both are filled with the translated name at names[meta / S].
            if (i < (Config.settings.coinTypes + 1) * Config.metals.names.length)
                if(i % (Config.settings.coinTypes + 1) == 0)
                    s = StatCollector.func_74837_a("lorvatro.coin.name.unfinished",
                            StatCollector.func_74838_a("lorvatro.metals." + Config.metals.names[i / (Config.settings.coinTypes + 1)] + ".name").trim());
                else
                    s = StatCollector.func_74837_a("lorvatro.coin.name.withmetal",
                            StatCollector.func_74838_a("lorvatro.metals." + Config.metals.names[i / (Config.settings.coinTypes + 1)] + ".name").trim());
        }
 
        // Trims the result, which also covers a stored Name with surrounding spaces.
        return s.trim();
    }
}
