package app.core;

import pcx.tool.plus.tools.FileActivity;

/**
 * The File screen's file button beside the decoder: as the encoder's, for the decoder's field.
 */
public class DecoderFileListener extends EncoderFileListener {

	public DecoderFileListener(FileActivity activity) {
		// Same dialogs as the encoder's; only the field that receives the path differs.
		super(activity, FileActivity.getDecoderText(activity));
	}
}
