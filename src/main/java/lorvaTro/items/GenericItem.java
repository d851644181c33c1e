/*
 * Defines a basic item whose icon is loaded from the lorvatro texture domain under the name given
 * at construction. A positive maxDamage also passes maxDamage and 1 to two further setup calls,
 * and zero or a negative value skips them.
 */
package lorvaTro.items;

import lorvaTro.LorvaTro;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class GenericItem extends Item
{
    private final String textureName;

    public GenericItem(String texture, int maxDamage)
    {
        super();
        this.textureName = texture;
        this.func_77637_a(LorvaTro.creativeTab);
        this.setNoRepair();

        if (maxDamage > 0)
        {
            this.func_77656_e(maxDamage);
            this.func_77625_d(1);
        }
    }

    @Override
    public void func_94581_a(IIconRegister register)
    {           
        // The texture name is fixed at construction, so each instance keeps one icon with no
        // metadata variants.
        this.field_77791_bV = register.func_94245_a("lorvatro:" + this.textureName);
    }
}
