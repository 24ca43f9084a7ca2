package com.talratia.keralalotteryking

import app.di.HiltBaseApplication

/**
 * The application: its app component is built through HiltBaseApplication.
 */
class MyApplication : HiltBaseApplication()
