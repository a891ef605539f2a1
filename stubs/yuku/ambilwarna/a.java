// Stand-in for the colour picker library's dialog (not served here): a small working picker with
// red, green and blue sliders over a preview of the colour. d() shows it; OK hands the colour to
// the listener, Cancel tells it of the cancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a implements DialogInterface.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private final i listener;
	private final AlertDialog dialog;
	private final View preview;
	private final SeekBar[] channels = new SeekBar[3];
	private int color;

	public a(Context context, int initialColor, i listener) {
		this.listener = listener;
		this.color = initialColor | 0xFF000000;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		preview.setBackgroundColor(color);
		layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
		int[] values = { Color.red(color), Color.green(color), Color.blue(color) };
		for (int n = 0; n < 3; n++) {
			channels[n] = new SeekBar(context);
			channels[n].setMax(255);
			channels[n].setProgress(values[n]);
			channels[n].setOnSeekBarChangeListener(this);
			layout.addView(channels[n]);
		}
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, this)
				.setNegativeButton(android.R.string.cancel, this).create();
	}

	public void d() {
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			listener.a(this, color);
		} else {
			listener.a(this);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		color = Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
		preview.setBackgroundColor(color);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
