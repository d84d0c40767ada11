package com.lanrelio.officedepot.Modules.Favorites.View
