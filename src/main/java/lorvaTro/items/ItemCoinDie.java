/*
 * Defines the coin die, an item with one metadata value per coin style. Its wear is kept as a
 * Damage byte inside the stack's LorvaTro compound rather than in metadata, and useInCrafting
 * raises it. Dies also record the players who marked them: setPlayerAddFlag leaves an
 * addPlayerFlag, and func_77622_d passes the given stack and every die in the player's inventory
 * to doCraftUpdate. doCraftUpdate turns each flag into a CraftingHandler.addPlayer call. The
 * tooltip lists the stored players, bolding the viewing client's own name and previewing a pending
 * flag.
 */
package lorvaTro.items;

import java.util.List;

import lorvaTro.LorvaTro;
import lorvaTro.common.Config;
import lorvaTro.common.MyItems;
import lorvaTro.common.Utilities;
import lorvaTro.crafting.CraftingHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemCoinDie extends Item
{
    /**
     * Holds one icon per style with no blank style, so die meta i loads texture Mark_(i + 1),
     * numbered from 1.
     */
    private final IIcon[] itemIcons = new IIcon[Config.settings.coinTypes];

    public ItemCoinDie()
    {
        this.func_77656_e(64);
        this.func_77627_a(true);
        this.func_77637_a(LorvaTro.creativeTab);
        this.setNoRepair();
        this.func_77625_d(1);
    }
    
    @Override
    public void func_94581_a(IIconRegister register)
    {           
        for (int i = 0; i < Config.settings.coinTypes; i++)
        {
        
            this.itemIcons[i] = register.func_94245_a("lorvatro:" + "Mark_" + (i + 1));
        }
    }
    
    /**
     * Meta at or above coinTypes has no icon and returns null.
     */
    @Override
    public IIcon func_77617_a(int meta)
    {
        if (meta < Config.settings.coinTypes)
            return this.itemIcons[meta];
        else
            return null;
    }
    
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List itemList)
    {
        for (int i = 0; i < Config.settings.coinTypes; i++)
        {
            itemList.add(new ItemStack(this , 1 , i));
        }
    }

    /**
     * Reading creates a zero Damage byte when it is absent, so even getDisplayDamage and isDamaged
     * write to the stack's tag.
     */
    private NBTTagByte getDamageTag(ItemStack stack)
    {
        NBTTagCompound tag = CraftingHandler.getModTag(stack);
        if (!tag.func_74764_b("Damage"))
            tag.func_74774_a("Damage", (byte)0);
        return (NBTTagByte)tag.func_74781_a("Damage");
    }

    public boolean isDamaged(ItemStack stack)
    {
        return getDisplayDamage(stack) > 0;
    }

    /**
     * Reported damage comes from the NBT byte, not from metadata, because metadata holds the
     * style.
     */
    @Override
    public int getDisplayDamage(ItemStack stack)
    {
        NBTTagByte damage = getDamageTag(stack);
        return damage.func_150290_f();
    }

    /**
     * Each call stores Damage + 1 as a byte, so values past 127 wrap to negative. The count is
     * incremented only while the damage read before this write is below the value returned by
     * func_77612_l.
     */
    public void useInCrafting(ItemStack stack)
    {
        NBTTagByte damage = getDamageTag(stack);
        CraftingHandler.getModTag(stack).func_74774_a("Damage", (byte)(damage.func_150290_f() + 1));
        if (damage.func_150290_f() < this.func_77612_l())
            ++stack.field_77994_a;
    }

    /**
     * Only the LorvaTro compound is copied into the target, so other target tags are kept. A
     * missing target tag is created first.
     */
    public void matchTags(ItemStack target, ItemStack source)
    {
        NBTTagCompound tag = CraftingHandler.getModTag(source);
        if (target.func_77978_p() == null)
            target.func_77982_d(new NBTTagCompound());
        target.func_77978_p().func_74782_a("LorvaTro", tag.func_74737_b());
    }

    /**
     * Replaces the target's whole tag with a copy. A source with no tag leaves the target's tag as
     * it was.
     */
    public void copyNBT(ItemStack target, ItemStack source)
    {
        if (source.func_77978_p() != null)
            target.func_77982_d((NBTTagCompound) source.func_77978_p().func_74737_b());
    }
    
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List output, boolean debugDisplay)
    {
        super.func_77624_a(itemStack, player, output, debugDisplay);

        NBTTagList tag = CraftingHandler.getPlayerListTag(itemStack);
        String playersName = "";
        boolean hasPlayer = false;
        
        // The viewer's name is read only on the client. Off the client, or if that read throws, it
        // stays empty and the pending-marker line shows no name.
        if (Utilities.isClient())
        {
            EntityPlayer clientPlayer;
            try
            {
                clientPlayer = Minecraft.func_71410_x().field_71439_g;
                playersName = clientPlayer.getDisplayName();
            }
            catch (Exception ex) { } 
        }

        if (tag != null)
        {
            // The heading appears only when at least one player is stored.
            if (tag.func_74745_c() > 0)
                output.add(EnumChatFormatting.BOLD + StatCollector.func_74838_a("lorvatro.inspection.markers.coin"));
            for (int i = 0; i < tag.func_74745_c(); i++)
            {
                String name = tag.func_150307_f(i);
                output.add(" - " + (name.equals(playersName) ? EnumChatFormatting.BOLD : "") + name);
                if (name.equals(playersName))
                    hasPlayer = true;
            }
        }

        NBTTagCompound compTag = CraftingHandler.getModTag(itemStack);
        // A die still carrying the flag shows the viewer as a pending marker, unless they are
        // already listed, so the name is not printed twice.
        if (!hasPlayer && compTag.func_74764_b("addPlayerFlag"))
            output.add(" - " + playersName);
    }

    /**
     * The given stack is processed first and then every inventory slot is scanned, which also
     * clears flags on dies the player already holds. If the given stack is itself in the
     * inventory, its flag is already gone and the second pass adds nothing.
     */
    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
    {                  
        // any dies in the player's inventory that have the addPlayerFlag tag need adding
        doCraftUpdate(stack, player);

        InventoryPlayer inventory = player.field_71071_by;
        for (int i = 0; i < inventory.func_70302_i_(); i++)
        {
            ItemStack item = inventory.func_70301_a(i);
            if (item != null && item.func_77973_b() == MyItems.coinDie)
                doCraftUpdate(item, player);
        }
    }

    private void doCraftUpdate(ItemStack stack, EntityPlayer player)
    {
        NBTTagCompound tag = CraftingHandler.getModTag(stack);

        // The player is added before the flag is removed. Removing it makes each flag result in a
        // single addPlayer call.
        if (tag.func_74764_b("addPlayerFlag"))
        {
            CraftingHandler.addPlayer(stack, player);
            tag.func_82580_o("addPlayerFlag");
        }
    }

    // the flag is consumed by doCraftUpdate(), which adds the crafting player
    public void setPlayerAddFlag(ItemStack stack)
    {
        NBTTagCompound tag = CraftingHandler.getModTag(stack);
        tag.func_74757_a("addPlayerFlag", true);
    }

}
