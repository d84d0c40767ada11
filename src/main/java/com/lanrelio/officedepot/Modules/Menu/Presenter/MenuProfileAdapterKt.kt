package com.lanrelio.officedepot.Modules.Menu.Presenter
