package com.lanrelio.officedepot.Modules.BackToSchool.Presenter
