/*
 * A single-method callback that hands one AlbumStore to its implementer.
 */
package com.norlavel.sign;

public interface ResultCallback{
	void onResult(AlbumStore album);
}
