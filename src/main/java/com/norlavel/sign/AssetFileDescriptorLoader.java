/*
 * Specializes AssetDataFetcher for asset file descriptors: openData opens the asset path with
 * AssetManager.openFd, closeData closes the descriptor, and getDataClass reports the type. openFd
 * works only for assets stored uncompressed in the package and otherwise throws an IOException.
 */
package com.norlavel.sign;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Opens an asset as an {@link AssetFileDescriptor}.
 */
public class AssetFileDescriptorLoader extends AssetDataFetcher<AssetFileDescriptor> {
	
	public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
		super(assetManager, assetPath);
	}

	@Override
	public Class<AssetFileDescriptor> getDataClass() {
		return AssetFileDescriptor.class;
	}

	@Override
	protected void closeData(AssetFileDescriptor data) throws IOException {
		data.close();
	}

	@Override
	protected AssetFileDescriptor openData(AssetManager assetManager, String assetPath) throws IOException {
		return assetManager.openFd(assetPath);
	}
}
