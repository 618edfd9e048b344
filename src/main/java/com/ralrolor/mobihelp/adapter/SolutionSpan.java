/*
 * Makes one linked piece of agent message text clickable. A tap opens SolutionArticleActivity with
 * the solution id put into the intent extras, using the owning adapter's context.
 */
package com.ralrolor.mobihelp.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.ralrolor.mobihelp.activity.SolutionArticleActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

class SolutionSpan extends ClickableSpan {
	final String solutionId;
	final ConversationAdapter adapter;

	SolutionSpan(ConversationAdapter adapter,String solutionId) {
		this.adapter = adapter;
		this.solutionId = solutionId;
	}

	@Override
	public void onClick(View widget) {
		try {
			Intent intent = new Intent(adapter.context,SolutionArticleActivity.class);
			intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zsxs"), solutionId);
			adapter.context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(adapter.context, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zs{x"), Toast.LENGTH_LONG).show();
		}
		
	}
}
