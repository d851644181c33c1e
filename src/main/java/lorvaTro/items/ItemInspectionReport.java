/*
 * Defines the inspection report, a single-stack item whose tooltip reads results stored in its
 * LorvaTro compound. The tooltip uses one of three layouts: an obscured notice when ObscureReport
 * is present, a yes/no verdict naming SingleName when SingleReport and SingleName are both
 * present, or otherwise a listing built from the Players list. Coin reports list every name in
 * Players, while object reports name only the first entry. The private getModTag and
 * getPlayerListTag helpers create missing tags, so showing a tooltip adds an empty LorvaTro
 * compound and Players list to a bare stack.
 */
package lorvaTro.items;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

public class ItemInspectionReport extends Item
{

    public ItemInspectionReport()
    {
        super();
        // Passes null here, where the other items pass LorvaTro.creativeTab.
        this.func_77637_a(null);
        this.setNoRepair();
        this.func_77625_d(1);
    }
    
    @Override
    public void func_94581_a(IIconRegister register)
    {           
        this.field_77791_bV = register.func_94245_a("lorvatro:" + "InspectionReport");
    }
    
    /**
     * This creates the tag and the LorvaTro compound when they are missing, so reading a report
     * writes to the stack.
     */
    private NBTTagCompound getModTag(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null)
        {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        
        if (!tag.func_74764_b("LorvaTro"))
        {
            NBTTagCompound modTag = new NBTTagCompound();
            tag.func_74782_a("LorvaTro", modTag);
        }
        
        return tag.func_74775_l("LorvaTro");
    }

    /**
     * An absent Players entry is created as an empty list before it is returned.
     */
    private NBTTagList getPlayerListTag(ItemStack stack)
    {
        NBTTagCompound tag = getModTag(stack);
        if (!tag.func_74764_b("Players"))
            tag.func_74782_a("Players", new NBTTagList());
        return (NBTTagList)tag.func_74781_a("Players");
    }

    /**
     * Replaces the target's whole tag with a copy. A source with no tag leaves the target
     * unchanged.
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
        
        // Both helpers run before any check, so the tooltip writes the compound and the Players
        // list even when it shows no report lines.
        NBTTagCompound tag = getModTag(itemStack);
        NBTTagList playerList = getPlayerListTag(itemStack);

        // ObscureReport is tested only for presence, so its value is never read, and it overrides
        // every other key. When neither ObscureReport nor IsCoin exists, no report lines are
        // added.
        if (tag != null && tag.func_74764_b("ObscureReport"))
            output.add(StatCollector.func_74838_a("lorvatro.inspection.obscure"));
        else if (tag != null && tag.func_74764_b("IsCoin"))
        {
            boolean isCoin = tag.func_74767_n("IsCoin");
            // The SingleReport boolean chooses yes or no and IsCoin chooses coin or object
            // wording. That gives four translation keys, each formatted with SingleName.
            if (tag != null && tag.func_74764_b("SingleReport") && tag.func_74764_b("SingleName"))
            {
                boolean singleReportResult = tag.func_74767_n("SingleReport");
                String name = tag.func_74779_i("SingleName");
                if (singleReportResult)
                    if (isCoin)
                        output.add(StatCollector.func_74837_a("lorvatro.inspection.simple.coin.yes", name));
                    else
                        output.add(StatCollector.func_74837_a("lorvatro.inspection.simple.object.yes", name));
                else 
                    if (isCoin)
                        output.add(StatCollector.func_74837_a("lorvatro.inspection.simple.coin.no", name));
                    else
                        output.add(StatCollector.func_74837_a("lorvatro.inspection.simple.object.no", name));   
            }
            else
            {
                // A coin report prints the heading, then either an italic "none" for an empty list
                // or one line per stored name.
                if (isCoin)
                {
                    if (playerList != null)
                    {
                        output.add(EnumChatFormatting.BOLD + StatCollector.func_74838_a("lorvatro.inspection.markers.coin"));
                        if (playerList.func_74745_c() == 0)
                            output.add(EnumChatFormatting.ITALIC + "none");
                        for (int i = 0; i < playerList.func_74745_c(); i++)
                        {
                            String name = playerList.func_150307_f(i);
                            output.add(" - " + name);
                        }
                    }
                }
                else 
                    if (playerList != null && playerList.func_74745_c() > 0)
                    {
                        String name = playerList.func_150307_f(0);
                        output.add(StatCollector.func_74837_a("lorvatro.inspection.advanced.object.yes", name));
                    }
                    else
                        output.add(StatCollector.func_74838_a("lorvatro.inspection.advanced.object.no"));   
            }
        }
    }

}
