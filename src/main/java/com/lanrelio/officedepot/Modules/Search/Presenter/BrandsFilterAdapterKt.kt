package com.lanrelio.officedepot.Modules.Search.Presenter
