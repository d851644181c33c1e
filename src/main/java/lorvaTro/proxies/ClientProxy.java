/*
 * Reports the client side by overriding the shared proxy's side query.
 */
package lorvaTro.proxies;

public class ClientProxy extends CommonProxy {
	@Override
	public int getSide() {
		return CLIENT;
	}
}
