/*
 * Base for these activities that sets up the base context and theme and guards layout inflation.
 * attachBaseContext, which Android calls before onCreate, looks up a class by a name from
 * StringDecoder. If that class exists, it invokes the class's one-argument Context method and
 * attaches the Context returned; reflection errors are logged and the original context is attached
 * instead. onCreate applies a fallback theme when the current one lacks the icon attributes, and
 * setContentView finishes the activity instead of throwing when inflation fails.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.InflateException;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.R;
import com.telnenor.security.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseActionBarActivity extends AppCompatActivity {

	
	/**
	 * Icon attributes that applyFallbackTheme expects the current theme to define.
	 */
	private static final int[] iconAttributes = {
        R.attr.mh_ic_attach,
        R.attr.mh_ic_conversations,
        R.attr.mh_ic_menu_contact_us,
        R.attr.mh_ic_menu_search,
        R.attr.mh_ic_menu_submit,
        R.attr.mh_ic_send,
    };
	
	/**
	 * Reports whether Class.forName finds the class; a ClassNotFoundException simply yields false.
	 */
	private boolean hasDelegateClass() {
		boolean hasOldSupport = false;
		try {
			Class<?> delegate = Class.forName(StringDecoder.decode("}zs}s"));
			if ( delegate != null ) {
				hasOldSupport =  true;
			}
		} catch (ClassNotFoundException e) {
			
		}
		return hasOldSupport;
	}

	private Class<?> getDelegateClass() {
		try {
			return Class.forName(StringDecoder.decode("}zs}s"));
		} catch (ClassNotFoundException e) {
			
		}
		return null;
	}
	
	private void applyFallbackTheme() {
	    try {
    		TypedArray a = getTheme().obtainStyledAttributes(iconAttributes);
    		// getIndexCount counts only the attributes the theme defines, so with six attributes a
    		// count of five or fewer means an icon is missing and Theme_Mobihelp is applied.
    		if ( a==null || a.getIndexCount() <  iconAttributes.length ) {
    			setTheme(R.style.Theme_Mobihelp);
    			ResultStub.log(StringDecoder.decode("}zs}r"), StringDecoder.decode("}zs~{"));
    		}
    		a.recycle();
	    } catch (Exception e) {
	    	
	    }
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		String tag = StringDecoder.decode("}zs}r");
		if ( hasDelegateClass() ) {
			try {
			    if ( getDelegateClass() != null ) {
					// The Class object is passed as the receiver, which reflection ignores only
					// for static methods.
					Method delegateM = getDelegateClass().getMethod(StringDecoder.decode("}zs~z"), new Class[] { Context.class });
					base = (Context) delegateM.invoke(getDelegateClass(), base);
					// Returns right after attaching the wrapped context, because a ContextWrapper
					// accepts its base context only once.
					super.attachBaseContext(base);
					return;
			    }
				//will not come here ideally
			} catch (SecurityException e) {
				ResultStub.log(tag, e.getMessage(), e);
			} catch (NoSuchMethodException e) {
				ResultStub.log(tag, e.getMessage(), e);
			} catch (IllegalAccessException e) {
				ResultStub.log(tag, e.getMessage(), e);
			} catch (IllegalArgumentException e) {
				ResultStub.log(tag, e.getMessage(), e);
			} catch (InvocationTargetException e) {
				ResultStub.log(tag, e.getMessage(), e);
			} 
		}
		// Reached when the class is absent or reflection failed; attaches the unwrapped context.
		super.attachBaseContext(base);
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that views created from there on use it.
        applyFallbackTheme();
        super.onCreate(savedInstanceState);
        
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
    	        if (NavUtils.getParentActivityIntent(this) == null) {
    	        	onBackPressed();
    	        } else {
    	            NavUtils.navigateUpFromSameTask(this);
    	        }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        try {
            super.setContentView(layoutResID);
        } catch (InflateException e) {
            // The InflateException is logged rather than rethrown, so the caller's code after
            // setContentView still runs.
            finish();
            ResultStub.log(StringDecoder.decode("}zs}r"), StringDecoder.decode("}zs~y"), e);
        }
    }
}
