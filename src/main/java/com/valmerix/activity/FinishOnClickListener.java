package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that closes the editor screen.
 */
public final class FinishOnClickListener implements android.content.DialogInterface.OnClickListener
{

	public final EditorActivity activity;

	public FinishOnClickListener(EditorActivity editoractivity)
	{
		activity = editoractivity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		activity.finish();
	}
}
