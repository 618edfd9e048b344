package com.ralrolor.mobihelp.service.handler;

import android.util.Patterns;

import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.ImageAction;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.StringDecoder;

/**
 * Handler for the set user details action. This handler stores the user details provided through the
 * application. It also checks the validity of the email id if provided.
 */
public class UserDetailsTask extends BaseActionHandler {
	@Override
	public void prepare(){

	}

	@Override
	public void execute(Attachment attachment) {
		ConfigStore configs = new ConfigStore(context);
		ImageAction c       = ((ImageAction) attachment);

		final String userName   = c.getName();
		final String emailId    = c.getEmail();  

		if( emailId == null || emailId.trim().isEmpty() || 
				!Patterns.EMAIL_ADDRESS.matcher(emailId.trim()).matches()) {
			MobihelpUtils.showError(StringDecoder.decode(""));
		}else{
			configs.setAuthToken(emailId.trim());
		}
		if( userName == null || userName.trim().isEmpty()) {
			MobihelpUtils.showError(StringDecoder.decode(""));
		}else{
			configs.setUserName(userName.trim());
		}
	}
}
