package com.norlavel.sign;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * A downsampler that never resizes and always favors quality.
 */
class NoScaleDownsampler extends DownsampleStrategy {

	/**
 	* Calculates the scaling factor for the downsampler based on the input and output dimensions.
 	*
 	* @param inputWidth the initial width of the image.
 	* @param intputHeight the initial height of the image.
 	* @param targetWidth the target width of the image.
 	* @param targetHeight the target height of the image.
 	* @return the scaling factor for the downsampler.
 	*/
	@Override
	public float getScaleFactor(int inputWidth, int intputHeight, int targetWidth, int targetHeight) {
		// Constant 1.0: the image keeps its size whatever the input and target dimensions are.
		return 1.0f;
	}

	/**
 	* Calculates the DownsampleStrategy.SampleSizeRounding for the given input and target dimensions.
 	*
 	* @param inWidth the initial width of the input image.
 	* @param intHeight the initial height of the input image.
 	* @param outWidth the target width of the output image.
 	* @param outHeight the target height of the output image.
 	* @return the DownsampleStrategy.SampleSizeRounding for the given dimensions.
 	*/
	@Override
	public DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(int inWidth, int intHeight, int outWidth,
			int outHeight) {
		// Always QUALITY; the dimensions are not consulted.
		return DownsampleStrategy.SampleSizeRounding.QUALITY;
	}

}
