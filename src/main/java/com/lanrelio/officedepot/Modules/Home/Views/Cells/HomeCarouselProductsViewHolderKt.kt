package com.lanrelio.officedepot.Modules.Home.Views.Cells
