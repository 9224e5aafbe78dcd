/*
 * Forwards calls from many unrelated callback interfaces to one delegate object held in target;
 * where one interface serves several roles, the int type picks which delegate class target is cast
 * to. The roles include building multi-valued request headers on a HeaderStore, dispatching
 * text-input channel methods to a ChannelBinding's handler, feeding MediaCodec buffers, attaching
 * event sinks and future completers, settling pending values on error, reporting profile-install
 * results, looking up localized strings, and choosing pointer icons. Each method casts target on
 * every call, so type and target must be set as a matching pair before a role's method is used.
 * The only state shared across instances is the cursor name table kept on ViewHelper, filled on
 * first use.
 */
package db;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ForwardingCallHandler;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.TextInputMethodHandler;
import io.flutter.plugin.editing.TextInputPlugin;

import coroutines.Completions;
import coroutines.PendingValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import insets.RootInsets;
import insets.ViewSupport;
import insets.WindowInsetsWrapper;

import collect.SizedValueListBuilder;
import collect.ValueIterator;
import collect.ValueLists;

/**
 * Every role method casts target to the class it expects, so calling a method that does not match
 * the delegate's class throws ClassCastException instead of doing nothing.
 */
public final class DelegatingHandler
  implements messaging.CallHandler, 
             messaging.EventStreamHandler, 
             support.BufferEnqueuer,
             operations.OperationResult,
             inject.ValueProvider,
             androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
             futures.AsyncTransform,
             install.DiagnosticsCallback {

	// Selects which of the shared roles this instance plays.
	public int type;
	// The object the calls are forwarded to; its class depends on type.
	public Object target;
	
    /**
     * Leaves type at 0 and target null; this instance is only handed to a ForwardingCallHandler
     * (with 29) that serves as the handler for the flutter/spellcheck channel using the standard
     * codec.
     */
    public DelegatingHandler(engine.Messenger registrar) {
        ForwardingCallHandler callHandler = new ForwardingCallHandler(this,29);
        // Setup the method channel.
        new messaging.CallChannel(registrar, "flutter/spellcheck", messaging.CallCodecs.STANDARD, null).setMethodCallHandler(callHandler);
    }
    
    public DelegatingHandler(Object target, int type){
		this.type=type;
		this.target=target;
	}
    
	/**
	 * Starts an empty header store; later addHeader calls create its entry map lazily.
	 */
	public DelegatingHandler(){
		this.type=21;
		this.target=new headers.HeaderStore(19);
	}
	
	/**
	 * Builds the default header store, then adds User-Agent and CSeq (the int written as decimal
	 * text), and Session only when a session id is given.
	 */
	public DelegatingHandler(String userAgent, String sessionId, int cSeq){
		this();
		addHeader("User-Agent", userAgent);
		addHeader("CSeq", String.valueOf(cSeq));
		if (sessionId != null) {
			addHeader("Session", sessionId);
		}
	}
	
	/**
	 * Wraps the edit text in a ViewHelper under type 3; setPointerIconByName later reads that
	 * helper's delegate.
	 */
	public DelegatingHandler(EditText view){	
		this.type=3;
		this.target=new widget.ViewHelper(view);
	}
	
	public DelegatingHandler(TextView textView){
		this.type=4;
		this.target=new widget.TextViewHelper(textView);
	}
	
	/**
	 * True for the character codes of '0' to '9' (48 to 57), '#' (35) and '*' (42); for example 65
	 * ('A') returns false.
	 */
	public static boolean isDtmfChar(int ch) {
      return 48 <= ch && ch <= 57 || ch == 35 || ch == 42;
   }

	/**
	 * Always queues from offset 0, passing the wrapper's framework crypto info to MediaCodec.
	 */
	@Override
	public void queueSecureInputBuffer2(int index, decoder.CryptoInfoWrapper it, long multipliedTimeUs, int flags) {
      ((MediaCodec)this.target).queueSecureInputBuffer(index, 0, it.frameworkCryptoInfo, multipliedTimeUs, flags);
   }
	
	/**
	 * Reorders the arguments into MediaCodec's order (index, offset, size, time, flags), with
	 * offset fixed at 0.
	 */
	@Override
	public void queueInputBuffer2(int index, long presentationTimeUs, int size, int flags) {
		((MediaCodec)this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
	}
	
	
	@Override
	public concurrent.PendingResult apply(Object t){
		// The mapper runs at once on the calling thread; the result is wrapped in an
		// already-completed future, and an exception from the mapper is thrown from apply instead
		// of being carried by the future.
		mapping.Mapper function=(mapping.Mapper)this.target;
		return futures.FutureUtils.immediateFuture(function.apply(t));
	}
	
	/**
	 * Appends one value under a header name; repeated names keep every value in call order rather
	 * than replacing the earlier one.
	 */
	public void addHeader(final String key, final String value) {

		headers.HeaderStore sP = (headers.HeaderStore)this.target;
		
		//key和value设置前被修整
		final String keyStr = rtsp.HeaderNames.toStandardName(key.trim());
		// key and value must be non-null here, since both are trimmed before the null check below.
		final String valueStr = value.trim();
		
		collect.EntryChecks.checkEntryNotNull(keyStr, valueStr);
		
		
		// The entry map is created on the first header added, so a fresh store holds null until
		// then.
		collect.EntryMap hs = (collect.EntryMap)sP.entries;
		if (hs == null) {
			hs = collect.EntryMap.create();
			sP.entries = hs;
		}
		// A name seen for the first time gets a new list builder sized for 4 values, which is
		// placed in the map before the value is added.
		collect.ValueListBuilder mc = (collect.ValueListBuilder)hs.get(keyStr);
		if (mc == null) {
			ValueIterator emptyIterator = ValueLists.EMPTY_ITERATOR;
			collect.EntryChecks.checkNonNegative(4, "expectedSize");
			mc=new SizedValueListBuilder(4);
			
			// The map is read from the store again before the put, keeping the new list in the map
			// the store currently holds.
			hs = (collect.EntryMap)sP.entries;
			if (hs == null) {
				hs = collect.EntryMap.create();
				sP.entries = hs;
			}
			
			hs.put(keyStr, mc);
		}
		mc.add(valueStr);
	}
	
	
	@Override
	public Object get(){
	
		// Builds a new factory on each call from the provider's Context and two fresh ClockSource
		// instances, so callers never share one instance.
		providers.InstanceProvider cancel = (providers.InstanceProvider)this.target;
		
		Context context=(Context)cancel.instance;
		time.ClockSource div=new time.ClockSource(8);
		time.ClockSource normalizeName=new time.ClockSource(7);
		
		backends.CreationContextFactory obj=new backends.CreationContextFactory(context,div,normalizeName,23);
		
		return obj;
	}
	
	/**
	 * Looks up a string resource by name in the app's own package, optionally under another
	 * locale; returns null when no resource has that name.
	 */
	public String getLocalizedString(String param1, String param2) {
	    Context context1;
	    Context context2 = ((localization.LocaleResolver)this.target).context;
	    
	    // With a locale string, a copy of the current configuration gets that locale and a
	    // configuration context is built from it, leaving the original context's configuration
	    // unchanged.
	    if (param2 != null) {
	      Locale locale1 = localization.LocaleResolver.localeFromString(param2);
	      Configuration configuration1 = new Configuration(context2.getResources().getConfiguration());
	      configuration1.setLocale(locale1);
	      context1 = context2.createConfigurationContext(configuration1);
	    } else {
	      context1 = context2;
	    } 
	    
	    // The package name always comes from the base context, so the locale context searches the
	    // same package.
	    String str1 = context2.getPackageName();
	    
	    int i1 = context1.getResources().getIdentifier(param1, "string", str1);
	    
	    String str2 = null;
	    
	    // getIdentifier returns 0 when no resource matches, so an unknown name yields null rather
	    // than an exception.
	    if (i1 != 0)
	      str2 = context1.getResources().getString(i1); 
	    return str2;
	  }

	@Override
	public void onCancel(Object param) {
		// Type 5 holds its sink on a SinkHolder, every other type on a SinkListener; clearing the
		// sink stops later events reaching the listener.
		switch(this.type){
			case 5:
				((streams.SinkHolder)target).eventSink=null;
				break;
			default:
				((listeners.SinkListener)target).eventSink=null;
				break;
		}
	}

	@Override
	public void onListen(Object param, messaging.EventOutput events) {
		// The sink must be a ChannelEventOutput; it is stored on the same holder class that
		// onCancel clears.
		switch(this.type){
			case 5:
				((streams.SinkHolder)target).eventSink=(messaging.ChannelEventOutput) events;
				break;
			default:
				((listeners.SinkListener)target).eventSink=(messaging.ChannelEventOutput) events;
				break;
		}
	}

	
	@Override
	public void onMethodCall(final messaging.ChannelCall methodCall, final messaging.CallResult result) {
		// The binding's handler is read on every call, so handlers swapped or cleared at run time
		// take effect on the next message.
		bindings.ChannelBinding binding=(bindings.ChannelBinding)this.target;
		
		if (binding.handler == null) {
			// If we aren't associated with a client, then refuse to respond to any methods.
			return;
		}
		final String method = methodCall.method;
		final Object arguments = methodCall.arguments;

		// Each known method answers through result exactly once, either inside its helper or right
		// after it; unknown names get notImplemented.
		switch (method) {
			case "TextInput.show":
				{
					show(binding.handler);
					result.success(null);
					break;
				}
			case "TextInput.hide":
				{
					hide(binding.handler);
					result.success(null);
					break;
				}
			case "TextInput.setClient":
				{
					setClient(methodCall, result, binding.handler);
					break;
				}
			case "TextInput.setPlatformViewClient":
				{
					setPlatformViewClient(methodCall, result, binding.handler);
					break;
				}
			case "TextInput.setEditingState":
				{
					setEditingState(methodCall, result, binding.handler);
					break;
				}
			case "TextInput.clearClient":
				{
					clearClient(binding.handler);
					result.success(null);
					break;
				}
			case "TextInput.sendAppPrivateCommand":
				{
					sendAppPrivateCommand(methodCall, result, binding.handler);
					break;
				}
			case "TextInput.setEditableSizeAndTransform":
				{
					setEditableSizeAndTransform(methodCall, result, binding.handler);
					break;
				}
			case "TextInput.finishAutofillContext":
				{
					// The argument is a bare boolean; true commits the autofill session and false
					// cancels it, and on API levels below 26 or with no manager the call still
					// succeeds.
					final boolean saveEntries = (boolean) arguments;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						final AutofillManager afm = binding.handler.plugin.autofillManager;
						if (afm != null) {
							if (saveEntries) {
								afm.commit();
							} else {
								afm.cancel();
							}
						}
					}
					result.success(null);
					break;
				}
			case "TextInput.requestAutofill":
				{
					final TextInputPlugin plugin = binding.handler.plugin;
					final View view = plugin.view;
					// Autofill is requested only on API 26 or higher with both an autofill manager
					// and autofill data present; otherwise the call succeeds without effect.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && plugin.autofillManager != null && plugin.autofill != null) {
						final String autofillId = plugin.configuration.autofill.uniqueIdentifier;
						final int[] location = new int[2];
						view.getLocationOnScreen(location);
						// The client rect is in view coordinates; offsetting it by the view's
						// screen location turns it into screen coordinates, e.g. a rect at (10,
						// 20) in a view at (100, 300) becomes (110, 320).
						final Rect rect = new Rect(plugin.clientRect);
						rect.offset(location[0], location[1]);
						// The hash of the unique identifier serves as the virtual view id, so the
						// same identifier always maps to the same id.
						plugin.autofillManager.notifyViewEntered(view, autofillId.hashCode(), rect);
					}
					result.success(null);
					break;
				}
			default:
				result.notImplemented();
				break;
		}
	}
	
	
	/**
	 * For a physical-display platform view only the autofill view is exited and the keyboard is
	 * left as it is; for other targets the soft keyboard is hidden too.
	 */
	private static void hide(TextInputMethodHandler handler) {
		final TextInputPlugin plugin = handler.plugin;
		if (plugin.inputTarget.value == InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW) {
			plugin.notifyViewExited();
		} else {
			final View view = plugin.view;
			plugin.notifyViewExited();
			plugin.imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	}

	private static void show(TextInputMethodHandler handler) {
		final TextInputPlugin plugin = handler.plugin;
		final InputMethodManager imm = plugin.imm;
		final View view = plugin.view;
		// A client whose input kind is NONE must not show a keyboard, so show hides it instead.
		if (plugin.configuration != null
				&& plugin.configuration.inputType.type == InputKind.NONE) {
			plugin.notifyViewExited();
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		} else {
			// Focus is requested before showSoftInput so the view asking for the keyboard is the
			// focused one.
			view.requestFocus();
			imm.showSoftInput(view, 0);
		}
	}
	
	private static void setClient(final messaging.ChannelCall methodCall, messaging.CallResult eventSink,
							   TextInputMethodHandler handler) {
		// Expects an array of [client id, configuration object]; a malformed array or
		// configuration is answered with an "error" code and the exception message instead of
		// being thrown.
		try {
			JSONArray args = (JSONArray) methodCall.arguments;
			int textInputClientId = args.getInt(0);
			JSONObject jsonConfiguration = args.getJSONObject(1);
			ClientConfiguration configuration =
					ClientConfiguration.fromJson(jsonConfiguration);
			handler.setClient(textInputClientId, configuration);
			eventSink.success(null);
		} catch (JSONException | NoSuchFieldException e) {
			eventSink.error("error", e.getMessage(), null);
		}
	}

	private static void setPlatformViewClient(
			final messaging.ChannelCall methodCall, messaging.CallResult eventSink, TextInputMethodHandler handler) {
		try {
			JSONObject arguments = (JSONObject) methodCall.arguments;
			int platformViewId = arguments.getInt("platformViewId");
			// usesVirtualDisplay defaults to false when absent, while a missing platformViewId
			// fails the call.
			boolean usesVirtualDisplay = arguments.optBoolean("usesVirtualDisplay", false);
			handler.setPlatformViewClient(platformViewId, usesVirtualDisplay);
			eventSink.success(null);
		} catch (JSONException exception) {
			eventSink.error("error", exception.getMessage(), null);
		}
	}

	private static void setEditingState(
			final messaging.ChannelCall methodCall, messaging.CallResult eventSink, TextInputMethodHandler handler) {
		try {
			JSONObject editingState = (JSONObject) methodCall.arguments;
			handler.setEditingState(EditingState.fromJson(editingState));
			eventSink.success(null);
		} catch (JSONException exception) {
			eventSink.error("error", exception.getMessage(), null);
		}
	}

	private static void clearClient(TextInputMethodHandler handler) {
		final TextInputPlugin plugin = handler.plugin;
		final View view = plugin.view;

		// Nothing is reset while a virtual display platform view is the target.
		if (plugin.inputTarget.value == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
			return;
		}

		// The plugin stops listening to its editable before the configuration is dropped, so later
		// editing changes no longer reach it.
		plugin.editable.removeEditingStateListener(plugin);

		plugin.notifyViewExited();

		plugin.configuration = null;
		plugin.updateAutofill(null);
		plugin.inputTarget = new support.ValueHolder(InputTargetType.NO_TARGET, 0, 2);
		if (plugin.inputTarget.value == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
			plugin.inputConnectionLocked = false;
		}
		plugin.clientRect = null;
		WeakHashMap viewTags = ViewSupport.viewTags;
		// Input is restarted only when root insets are available and the IME is not visible.
		WindowInsetsWrapper rootInsets = RootInsets.getRootWindowInsets(view);
		// 8 is the IME insets type.
		if (rootInsets != null && !rootInsets.impl.isVisible(8)) {
			plugin.imm.restartInput(view);
		}
	}
	
	private static void sendAppPrivateCommand(
			final messaging.ChannelCall methodCall, messaging.CallResult eventSink, TextInputMethodHandler handler) {
		try {
			JSONObject arguments = (JSONObject) methodCall.arguments;
			// Both action and data are required keys; data that is empty sends no bundle at all
			// rather than an empty one.
			String action = arguments.getString("action");
			String data = arguments.getString("data");
			Bundle bundle = null;
			if (data != null && !data.isEmpty()) {
				bundle = new Bundle();
				bundle.putString("data", data);
			}
			final TextInputPlugin plugin = handler.plugin;
			plugin.imm.sendAppPrivateCommand(plugin.view, action, bundle);
			eventSink.success(null);
		} catch (JSONException exception) {
			eventSink.error("error", exception.getMessage(), null);
		}
	}
	
	private static void setEditableSizeAndTransform(
			final messaging.ChannelCall methodCall, messaging.CallResult eventSink, TextInputMethodHandler handler) {
		try {
			JSONObject arguments = (JSONObject) methodCall.arguments;
			double width = arguments.getDouble("width");
			double height = arguments.getDouble("height");
			// The transform must hold at least 16 numbers; fewer makes getDouble throw, which is
			// reported as an error, and any entries past 16 are ignored.
			JSONArray jsonTransform = arguments.getJSONArray("transform");
			double[] transform = new double[16];
			for (int i = 0; i < transform.length; i++) {
				transform[i] = jsonTransform.getDouble(i);
			}
			handler.setEditableSizeAndTransform(width, height, transform);
			eventSink.success(null);
		} catch (JSONException exception) {
			eventSink.error("error", exception.getMessage(), null);
		}
	}
	
	@Override
	public void reportResult(final int result, Object diagnostics) {
		
		String msg = "";
	    // Codes with no case here, such as 9, keep an empty message but are still logged and
	    // recorded.
	    switch (result) {
	      case 1:
	        msg="RESULT_INSTALL_SUCCESS";
	        break;
	      case 2:
	    	msg="RESULT_ALREADY_INSTALLED";
	        break;
	      case 3:
	    	msg="RESULT_UNSUPPORTED_ART_VERSION";
	        break;
	      case 4:
	    	msg="RESULT_NOT_WRITABLE";
	        break;
	      case 5:
	    	msg="RESULT_DESIRED_FORMAT_UNSUPPORTED";
	    	break;
	      case 6:
	    	msg="RESULT_BASELINE_PROFILE_NOT_FOUND";
	        break;
	      case 7:
	    	msg="RESULT_IO_EXCEPTION";
	        break;
	      case 8:
	    	msg="RESULT_PARSE_EXCEPTION";
	        break;
	      case 10:
	    	msg="RESULT_INSTALL_SKIP_FILE_SUCCESS";
	    	break;
	      case 11:
	    	msg="RESULT_DELETE_SKIP_FILE_SUCCESS";
	        break;
	    }
	    
	    // Codes 6, 7 and 8 are logged as errors with diagnostics cast to a Throwable; every other
	    // code is a debug line.
	    if (result == 6 || result == 7 || result == 8) {
	      Log.e("ProfileInstaller", msg, (Throwable)diagnostics);
	    } else {
	      Log.d("ProfileInstaller", msg);
	    } 
	    
	    ((ProfileInstallReceiver)this.target).setResultCode(result);
	}
	
	@Override
	public void reportError(final Object obj,String code){
		((messaging.CallResult)this.target).error("sqlite_error",code,obj);
	}
	
	@Override
	public void success(Object obj){
		((messaging.CallResult)this.target).success(obj);
	}
	
	public void handleError(Throwable throwable) {
		// Types 24, 25 and 28 always fail the pending value; 26, 27 and any other type treat a
		// CanceledException as completion with null and fail only on other errors.
		switch(this.type){
			case 24:
				Completions.fail(throwable,(PendingValue)this.target);
				break;
			case 25:
				Completions.fail(throwable,(PendingValue)this.target);
				break;
			case 26:
				if (throwable instanceof util.CanceledException) {
					Completions.complete(null, (PendingValue)this.target);
				} else {
					Completions.fail(throwable, (PendingValue)this.target);
				}
				break;
			case 27:
				if (throwable instanceof util.CanceledException) {
					Completions.complete(null, (PendingValue)this.target);
				} else {
					Completions.fail(throwable,(PendingValue)this.target);
				}
				break;
			case 28:
				Completions.fail(throwable,(PendingValue)this.target);
				break;
			default:
				if (throwable instanceof util.CanceledException) {
					Completions.complete(null, (PendingValue)this.target);
				} else {
					Completions.fail(throwable, (PendingValue)this.target);
				}
				break;
		}
	  }

	@Override
	public void setParameters(Bundle params) {
		((MediaCodec)this.target).setParameters(params);
	}
	
	public void setPointerIconByName(String cursor) {
      // The target must be a ViewHelper whose delegate is a CursorViewDelegate that is also a
      // FlutterHostView, because its context loads the icon.
      pointer.CursorViewDelegate ctController = ((pointer.CursorViewDelegate)((widget.ViewHelper)this.target).delegate);
      Integer basic = 1000;
      // The name-to-icon table is built once and shared.
      if (widget.ViewHelper.cursorTypes == null) {
          pointer.CursorMap types = new pointer.CursorMap(0);
          types.put("alias", 1010);
          types.put("allScroll", 1013);
          types.put("basic", basic);
          types.put("cell", 1006);
          types.put("click", 1002);
          types.put("contextMenu", 1001);
          types.put("copy", 1011);
          types.put("forbidden", 1012);
          types.put("grab", 1020);
          types.put("grabbing", 1021);
          types.put("help", 1003);
          types.put("move", 1013);
          types.put("none", 0);
          types.put("noDrop", 1012);
          types.put("precise", 1007);
          types.put("text", 1008);
          types.put("resizeColumn", 1014);
          types.put("resizeDown", 1015);
          types.put("resizeDownLeft", 1016);
          types.put("resizeDownRight", 1017);
          types.put("resizeLeft", 1014);
          types.put("resizeLeftRight", 1014);
          types.put("resizeRight", 1014);
          types.put("resizeRow", 1015);
          types.put("resizeUp", 1015);
          types.put("resizeUpDown", 1015);
          types.put("resizeUpLeft", 1017);
          types.put("resizeUpRight", 1016);
          types.put("resizeUpLeftDownRight", 1017);
          types.put("resizeUpRightDownLeft", 1016);
          types.put("verticalText", 1009);
          types.put("wait", 1004);
          types.put("zoomIn", 1018);
          types.put("zoomOut", 1019);
          widget.ViewHelper.cursorTypes = types;
      }
      // Names missing from the table fall back to 1000, the value stored under basic; several
      // names share one value, e.g. move and allScroll both map to 1013.
      int iconType = (Integer) widget.ViewHelper.cursorTypes.getOrDefault(cursor, basic);
      PointerIcon pic = PointerIcon.getSystemIcon(
            ((embedding.FlutterHostView)ctController).getContext(), 
            iconType);
      ctController.setPointerIcon(pic);
    }
	
	@Override
	public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
		// Type 16 attaches to a FutureChain, every other type to a ListFuture; a second attach
		// fails the state check rather than replacing the first completer, and the returned string
		// is only a label.
		switch(this.type){
			case 16:
				util.StateChecks.checkState(((futures.FutureChain)this.target).completer == null, "The result can only set once!");
				((futures.FutureChain)this.target).completer = completer;
				return "FutureChain[" + (futures.FutureChain)this.target + "]";
			default:
				util.StateChecks.checkState(((futures.ListFuture)this.target).resultCompleter == null, "The result can only set once!");
				((futures.ListFuture)this.target).resultCompleter = completer;
				return "ListFuture[" + this + "]";
		}
		
	}
	
	public void addHeaders(final List lines) {
		for (int i = 0; i < lines.size(); i++) {
			String line = ((String)lines.get(i));
			// The limit of 2 splits at the first colon only, so "Session: 12:ab" gives name
			// "Session" and value "12:ab"; lines without a colon are skipped.
			String[] names = line.split(":\\s?", 2);
			if (names.length == 2) {
				this.addHeader(names[0], names[1]);
			}
		}
	}
	
	/**
	 * The buffer-enqueuer lifecycle calls do nothing here; the wrapped MediaCodec is neither
	 * started, flushed nor released through them.
	 */
	@Override
	public void shutdown(){
	}
	
	@Override
	public void start(){
	}
	
	@Override
	public void flush(){
	}
	
	@Override
	public void release(){
	}
	
	@Override
	public void logDiagnosticCompressed(){
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}
}
