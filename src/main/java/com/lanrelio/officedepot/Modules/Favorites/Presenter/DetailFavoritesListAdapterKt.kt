package com.lanrelio.officedepot.Modules.Favorites.Presenter
