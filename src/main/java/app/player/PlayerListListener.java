/*
 * Callback interface that receives one raw, untyped List through onList.
 */
package app.player;

import java.util.List;

public interface PlayerListListener
{
	void onList(List list);
}
