package com.pridatra.read.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder so the mine tab compiles on its own branch: the reading-history screen is written
 * by the shelf work, whose BrowseActivity replaces this file when the branches merge.
 */
public class BrowseActivity extends AppCompatActivity {
}
