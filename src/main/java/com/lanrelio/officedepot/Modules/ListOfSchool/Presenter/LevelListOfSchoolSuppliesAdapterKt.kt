package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter
