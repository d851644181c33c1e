/*
 * Defines the metal nugget, whose metadata is the metal index itself rather than a packed value.
 * It renders in two layers: layer 0 (nugget_0) is tinted with the metal's colour and layer 1
 * (nugget_1) stays white. The name and creative list also index the metal tables directly by
 * metadata.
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
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemNugget extends Item
{

    /**
     * func_77618_c indexes this array by pass alone and ignores meta, so only passes 0 and 1 are
     * valid.
     */
    private final IIcon[] iconLayers = new IIcon[2];
    
    public ItemNugget()
    {
        this.func_77656_e(0);
        this.func_77627_a(true);
        this.setNoRepair();
        this.func_77637_a(LorvaTro.creativeTab);
    }

    @Override
    public void func_94581_a(IIconRegister register)
    {           
        this.iconLayers[0] = register.func_94245_a("lorvatro:" + "nugget_0");
        this.iconLayers[1] = register.func_94245_a("lorvatro:" + "nugget_1");
    }
    
    @Override
    public boolean func_77623_v()
    {
        return true;
    }
    
    @Override
    public IIcon func_77618_c(int meta, int pass)
    {
        return this.iconLayers[pass];
    }
    
    /**
     * Only pass 0 is tinted, so meta 2 uses colors[2]. Meta past the colour table and every pass-1
     * render get white 0xFFFFFF.
     */
    @Override
    public int func_82790_a(ItemStack itemStack, int renderPass)
    {
        //the pass index tells which layer is currently being rendered
        if(renderPass == 0)
        {
            int i = itemStack.func_77960_j();

            // the color depends on the metal type
            if (i < Config.metals.colors.length)
                return Config.metals.colors[i];
            else
                return 0xFFFFFF;
        }
        else
        {
            return 0xFFFFFF;
        }
    }
    
    @Override
    public String func_77653_i(ItemStack itemStack)
    {
        return this.getName(itemStack);
    }
    
    private String getName(ItemStack itemStack)
    {
        // This translation of the unlocalized name is kept when the meta falls beyond the names
        // table.
        String s = StatCollector.func_74838_a(this.func_77667_c(itemStack) + ".name");
        int i = itemStack.func_77960_j();
        
        // the name depends on the metal type
        if (i < Config.metals.names.length)
            s = StatCollector.func_74837_a("lorvatro.nugget.name.withmetal",
                    StatCollector.func_74838_a("lorvatro.metals." + Config.metals.names[i] + ".name").trim());
        
        return s.trim();
    }
    
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List itemList)
    {
        // Adds one stack per true flag in allowedNuggets, with meta set to that flag's index, the
        // same index used for names and colours.
        for (int i = 0; i < Config.metals.allowedNuggets.length; i++)
        {
            if (Config.metals.allowedNuggets[i])
                itemList.add(new ItemStack(MyItems.nugget, 1 , i));
        }
    }

}
