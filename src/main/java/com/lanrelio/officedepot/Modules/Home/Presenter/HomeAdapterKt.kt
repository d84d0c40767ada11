package com.lanrelio.officedepot.Modules.Home.Presenter
