/*
 * Client-only Fabric entrypoint; its client initialization hook runs no code.
 */
package zaldelor.denseflowers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DenseFlowersClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
