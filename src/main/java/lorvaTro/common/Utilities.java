/*
 * Small helpers shared by the mod: ore dictionary names and the side the mod runs on.
 */
package lorvaTro.common;

import lorvaTro.LorvaTro;
import lorvaTro.proxies.CommonProxy;

public class Utilities {
	/**
	 * Upper-cases the first letter, so "tin" gives "Tin" and ore names read "nuggetTin".
	 */
	public static String capitalize(String text){
		return text.substring(0, 1).toUpperCase() + text.substring(1);
	}
	
	/**
	 * Answered by the proxy that the host loaded for its side.
	 */
	public static boolean isClient(){
		return LorvaTro.proxy.getSide() == CommonProxy.CLIENT;
	}
}
