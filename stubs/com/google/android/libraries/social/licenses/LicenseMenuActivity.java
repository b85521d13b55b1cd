// Stand-in for the social libraries' LicenseMenuActivity: a plain activity listing the licences.
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** Lists the open source licences of the software the app is built on. */
public class LicenseMenuActivity extends Activity {
  private static final String[] LICENSES = {
    "Android Open Source Project: Apache License, Version 2.0"
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LICENSES));
    setContentView(list);
  }
}
