package com.lanrelio.officedepot.Modules.Stores.Presenter
