/*
 * Exposes IxviNex as a React Native native view: React creates each instance through
 * createViewInstance and pushes the dataArrayStr prop into setData.
 */
package com.ixvinex;

import android.util.Log;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class IxviNexViewModule extends SimpleViewManager<IxviNex> {

    private static final String REACT_CLASS = "IxviNexViewModule";

    @Override  
    public String getName() {  
        return REACT_CLASS;  
    }

    @Override
    protected IxviNex createViewInstance(ThemedReactContext reactContext) {
        return new IxviNex(reactContext);
    }

    @ReactProp(name = "dataArrayStr")
    public void setData(IxviNex runView, String dataArrayStr) {
      Log.i(REACT_CLASS, String.valueOf(dataArrayStr));
      // A null prop is only logged, as the text null, and the view keeps whatever data it last
      // received.
      if (dataArrayStr != null) {
        runView.setData(dataArrayStr);
      }
    }
}
